/*
 * Starts MainActivity under Robolectric and drives it as the page would. call() builds a command
 * message and posts it to the WebView's "ipc" interface. reply() then looks through the scripts
 * recorded by ShadowHostWebView for the call's callback or error function. Each call takes an odd
 * id n for resolve and n + 1 for reject: 1/2, then 3/4, and so on, so tests can ask for a reply by
 * number. In the constructor, providers are set up before the activity is built, and frames are
 * paused only after setup.
 */
package ru.galmetia.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AndroidKeyStoreStandIn;

/** The app from its start, and the page's part: calls posted through the WebView's ipc interface. */
public final class Page {
  public final ActivityController<MainActivity> controller;
  public final MainActivity activity;
  public final RustWebView webView;
  /**
   * next is the id the next call will take; last is the id of the latest call, used by reply().
   */
  private int next = 1;
  private int last;

  private Page(Intent launch) {
    AndroidKeyStoreStandIn.install();
    // Runs before buildActivity, so the providers exist when the activity is created.
    installContentProviders();
    // setup() takes the activity through create, start, resume and visible.
    controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
    // Frames come at the display's pace, 16 ms of clock apart, not at once: a screen that draws every
    // frame (the session screen) would otherwise keep the main looper busy for ever.
    ShadowChoreographer.setPaused(true);
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    activity = controller.get();
    // Runs what start posted to the main looper; webView is read only after that.
    shadowOf(Looper.getMainLooper()).idle();
    webView = activity.webView;
  }

  /** Creates the manifest's content providers, as Android does when the app's process starts (Robolectric doesn't). */
  @SuppressWarnings("unchecked")
  private static void installContentProviders() {
    try {
      PackageInfo app = RuntimeEnvironment.getApplication().getPackageManager()
          .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS);
      // A manifest with no providers gives null, which is read as an empty array.
      for (ProviderInfo provider : app.providers != null ? app.providers : new ProviderInfo[0]) {
        Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
      }
    } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
      // Any lookup failure aborts the start, so a wrong provider name fails the test at once.
      throw new IllegalStateException(e);
    }
  }

  public static Page start() {
    // A null intent lets Robolectric build its default launch intent.
    return new Page(null);
  }

  /** The app started by the launch intent (as from a notification). */
  public static Page start(Intent launch) {
    return new Page(launch);
  }

  /** Posts plugin|command with the JSON args as the page does; the reply as the page receives it, or null for none yet. */
  public String call(String plugin, String command, String args) {
    int callback = next;
    last = callback;
    // Steps by two because the error id takes callback + 1: the first call uses 1/2, the second
    // 3/4.
    next += 2;
    // The command is quoted by JSONObject.quote, but args are pasted in as they are, so they must
    // already be valid JSON text.
    String message = "{\"cmd\":" + JSONObject.quote("plugin:" + plugin + "|" + command)
        + ",\"callback\":" + callback + ",\"error\":" + (callback + 1) + ",\"payload\":" + args + "}";
    ((Ipc) shadowOf(webView).getJavascriptInterface("ipc")).postMessage(message);
    return reply(callback);
  }

  /** The page's reply to the last call, once the main thread has run what is due. */
  public String reply() {
    return reply(last);
  }

  /**
   * The page's reply to the call, frame by frame, waiting up to half a second for work on other threads; null when
   * none came.
   */
  public String reply(int callback) {
    List<String> scripts = ((ShadowHostWebView) Shadow.extract(webView)).scripts;
    // 50 rounds, each 16 ms of looper clock plus 10 ms of real sleep: about 800 ms of app time and
    // half a second of wall time.
    for (int wait = 0; wait < 50; wait++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
      // Every script recorded so far is searched, so a reply that came earlier is still found.
      for (String js : scripts) {
        // The closing quote in the prefix keeps id 1 from matching scripts for 13 or 21.
        if (js.startsWith("window[\"_" + callback + "\"](")) {
          // The text after the first '(' and before the last character becomes the answer:
          // window["_1"](null) gives "resolve null".
          return "resolve " + js.substring(js.indexOf('(') + 1, js.length() - 1);
        }
        if (js.startsWith("window[\"_" + (callback + 1) + "\"](")) {
          return "reject " + js.substring(js.indexOf('(') + 1, js.length() - 1);
        }
      }
      // A real pause lets background threads, such as camera analysis, post their results before
      // the next round.
      LockSupport.parkNanos(10_000_000L);
    }
    return null;
  }

}
