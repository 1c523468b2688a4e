package ru.galmetia.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AndroidKeyStoreStandIn;

/** The app from its start, and the page's part: calls posted through the WebView's ipc interface. */
public final class Page {
  public final ActivityController<MainActivity> controller;
  public final MainActivity activity;
  public final RustWebView webView;
  private int next = 1;

  private Page() {
    AndroidKeyStoreStandIn.install();
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    // Frames come at the display's pace, 16 ms of clock apart, not at once: a screen that draws every
    // frame (the session screen) would otherwise keep the main looper busy for ever.
    ShadowChoreographer.setPaused(true);
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    activity = controller.get();
    webView = activity.webView;
  }

  public static Page start() {
    return new Page();
  }

  /** Posts plugin|command with the JSON args as the page does; the reply as the page receives it, or null for none yet. */
  public String call(String plugin, String command, String args) {
    int callback = next;
    next += 2;
    String message = "{\"cmd\":" + JSONObject.quote("plugin:" + plugin + "|" + command)
        + ",\"callback\":" + callback + ",\"error\":" + (callback + 1) + ",\"payload\":" + args + "}";
    ((Ipc) shadowOf(webView).getJavascriptInterface("ipc")).postMessage(message);
    return reply(callback);
  }

  /** The page's last reply for the call, after the main thread has run what is due and drawn the next frame. */
  public String reply(int callback) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    String js = shadowOf(webView).getLastEvaluatedJavascript();
    if (js == null) {
      return null;
    }
    if (js.startsWith("window[\"_" + callback + "\"](")) {
      return "resolve " + js.substring(js.indexOf('(') + 1, js.length() - 1);
    }
    if (js.startsWith("window[\"_" + (callback + 1) + "\"](")) {
      return "reject " + js.substring(js.indexOf('(') + 1, js.length() - 1);
    }
    return null;
  }
}
