// Stand-in for the app's Rust core (the native library behind ru.galmetia.app.Rust), as a Robolectric shadow:
// on the first activity it creates the WebView with its clients and the page's ipc interface, registers the
// app's plugins, loads the page, and routes each message the page posts to a plugin command, replying to the page.
package ru.galmetia.app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.tauri.plugin.PluginManager;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.LinkedHashMap;
import java.util.Map;

@Implements(Rust.class)
public class ShadowRust {
  /** The plugins the core registers: name, class. */
  static final String[][] PLUGINS = {
    {"secrets", "ru.galmetia.secrets.SecretsPlugin"},
    {"system", "ru.galmetia.system.SystemPlugin"},
    {"haptics", "app.tauri.haptics.HapticsPlugin"},
    {"push", "ru.galmetia.push.PushPlugin"},
    {"barcode-scanner", "app.tauri.barcodescanner.BarcodeScannerPlugin"},
    {"session", "ru.galmetia.session.SessionPlugin"},
  };
  public static final String URL = "http://tauri.localhost/";

  static android.app.Application process;
  static WryActivity created;
  static boolean started;
  static final Map<String, RustWebView> webViews = new LinkedHashMap<>();

  @Implementation
  protected static void onActivityCreate(WryActivity activity) {
    // Each Robolectric test is a new process, with a new application; the core starts afresh in it.
    if (activity.getApplication() != process) {
      reset();
      process = activity.getApplication();
    }
    created = activity;
    if (started) {
      createWebView(activity);
    }
  }

  @Implementation
  protected static void onFirstActivityCreate() {
    if (started || created == null) {
      return;
    }
    started = true;
    createWebView(created);
  }

  @Implementation
  protected static void onFirstActivityCreateWry() {}

  private static void createWebView(WryActivity activity) {
    RustWebView webView = new RustWebView(activity, new String[0], "webview-" + webViews.size());
    webViews.put(webView.getWebViewId(), webView);
    RustWebViewClient client = new RustWebViewClient(webView, activity);
    webView.setWebViewClient(client);
    webView.setWebChromeClient(new RustWebChromeClient(activity));
    webView.addJavascriptInterface(new Ipc(webView, client), "ipc");
    activity.setContentView(webView);
    activity.setWebView(webView);
    if (webViews.size() == 1) {
      for (String[] plugin : PLUGINS) {
        try {
          Object instance = Class.forName(plugin[1]).getConstructor(Activity.class).newInstance(activity);
          PluginManager.INSTANCE.load(webView, plugin[0], (app.tauri.plugin.Plugin) instance, "{}");
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException("plugin " + plugin[0] + " failed to load", e);
        }
      }
    }
    webView.loadUrl(URL);
    client.onPageStarted(webView, URL, null);
    client.onPageFinished(webView, URL);
  }

  /**
   * A page message {"cmd": "plugin:NAME|COMMAND", "callback": N, "error": M, "payload": {...}} runs the command; its
   * reply reaches the page as window["_N"](data) or window["_M"](error).
   */
  @Implementation
  protected static void ipc(String webViewId, String url, String message) {
    RustWebView webView = webViews.get(webViewId);
    try {
      JSONObject call = new JSONObject(message);
      String cmd = call.getString("cmd");
      String callback = call.optString("callback");
      String error = call.optString("error");
      JSONObject payload = call.optJSONObject("payload");
      if (!cmd.startsWith("plugin:") || !cmd.contains("|")) {
        reply(webView, error, JSONObject.quote("command " + cmd + " not found"));
        return;
      }
      String plugin = cmd.substring("plugin:".length(), cmd.indexOf('|'));
      String command = cmd.substring(cmd.indexOf('|') + 1);
      PluginManager.INSTANCE.runCommand(callback, plugin, command, payload == null ? "{}" : payload.toString(),
          (invoke, success, failure) -> reply(webView, success != null ? callback : error, success != null ? success : failure));
    } catch (org.json.JSONException e) {
      // Not an IPC message: dropped, as the core drops what it cannot parse.
    }
  }

  private static void reply(RustWebView webView, String callback, String data) {
    new Handler(Looper.getMainLooper()).post(() -> webView.evaluateJavascript("window[\"_" + callback + "\"](" + data + ")", null));
  }

  @Resetter
  public static void reset() {
    process = null;
    started = false;
    created = null;
    webViews.clear();
    PluginManager.hosts.clear();
    PluginManager.current = null;
    PluginManager.plugins.clear();
  }
}
