package ru.galmetia.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.AndroidKeyStoreStandIn;

/** The app from its start, and the page's part: calls posted through the WebView's ipc interface. */
public final class Page {
  public final ActivityController<MainActivity> controller;
  public final MainActivity activity;
  public final RustWebView webView;
  private int next = 1;
  private int last;

  private Page() {
    AndroidKeyStoreStandIn.install();
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
    shadowOf(Looper.getMainLooper()).idle();
    webView = activity.webView;
  }

  public static Page start() {
    return new Page();
  }

  /** Posts plugin|command with the JSON args as the page does; the reply as the page receives it, or null for none yet. */
  public String call(String plugin, String command, String args) {
    int callback = next;
    last = callback;
    next += 2;
    String message = "{\"cmd\":" + JSONObject.quote("plugin:" + plugin + "|" + command)
        + ",\"callback\":" + callback + ",\"error\":" + (callback + 1) + ",\"payload\":" + args + "}";
    ((Ipc) shadowOf(webView).getJavascriptInterface("ipc")).postMessage(message);
    return reply(callback);
  }

  /** The page's reply to the last call, once the main thread has run what is due. */
  public String reply() {
    return reply(last);
  }

  /** The page's last reply for the call, after the main thread has run what is due. */
  public String reply(int callback) {
    shadowOf(Looper.getMainLooper()).idle();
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
