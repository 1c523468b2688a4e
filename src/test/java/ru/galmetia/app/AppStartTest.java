/*
 * Checks what the app's start sets up, and behaviour that covers the whole activity. The WebView
 * is the first content child, its text zoom follows the font scale, and it loads ShadowRust.URL.
 * The plugins are registered, and the activity is PluginManager.current. Back with no callback
 * sends the task to the back, Logger joins tag segments, and a new intent reaches every loaded
 * plugin and becomes the activity's intent.
 */
package ru.galmetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import app.tauri.plugin.Plugin;
import app.tauri.plugin.PluginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class AppStartTest {
  @Test
  public void startCreatesTheWebViewConfiguresItAndRegistersThePlugins() {
    // Set before the app starts; a font scale of 1.3 must give a text zoom of 130.
    RuntimeEnvironment.setFontScale(1.3f);
    Page page = Page.start();
    assertSame(page.webView, ((android.view.ViewGroup) page.activity.findViewById(android.R.id.content)).getChildAt(0));
    assertEquals(130, page.webView.getSettings().getTextZoom());
    assertEquals(ShadowRust.URL, page.webView.getUrl());
    assertTrue(PluginManager.plugins.containsKey("secrets"));
    assertSame(page.activity, PluginManager.current);
  }

  @Test
  public void backWithoutAnEnabledCallbackMovesTheTaskToTheBack() {
    Page page = Page.start();
    // Both down and up are dispatched, as a real press of Back would be.
    page.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    page.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    assertTrue(shadowOf(page.activity).isTaskMovedToBack());
  }

  @Test
  public void loggerJoinsTagSegmentsWithSlashes() {
    assertEquals("session/pad", Logger.Companion.joinSegments("session", "pad"));
    // With no segments the joined tag is the empty string.
    assertEquals("", Logger.Companion.joinSegments());
  }

  /**
   * IntentPlugin records the last intent given to onNewIntent, so the test can see that it was
   * delivered.
   */
  static final class IntentPlugin extends Plugin {
    Intent received;

    IntentPlugin(Activity activity) {
      super(activity);
    }

    @Override
    public void onNewIntent(Intent intent) {
      received = intent;
    }
  }

  @Test
  public void aNewIntentReachesEachPlugin() {
    Page page = Page.start();
    IntentPlugin plugin = new IntentPlugin(page.activity);
    // Loaded by hand under "probe" after start, so the delivery also covers plugins added later.
    PluginManager.INSTANCE.load(page.webView, "probe", plugin, "{}");
    Intent intent = new Intent("ru.galmetia.push.OPEN.7");
    page.controller.newIntent(intent);
    assertSame(intent, plugin.received);
    // The activity's own intent is replaced as well.
    assertSame(intent, page.activity.getIntent());
  }
}
