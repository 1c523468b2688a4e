// Stand-in for the Tauri Android runtime's PluginManager (app.tauri.plugin): loaded plugins, host activities, command routing.
package app.tauri.plugin;

import android.content.Intent;
import android.webkit.WebView;

import java.util.LinkedHashMap;
import java.util.function.Consumer;

import unnamed.ActivityResult;
import unnamed.HostActivity;

public final class PluginManager {
  public static final PluginManager INSTANCE = new PluginManager();

  /** The host activities, oldest first, each with the launchers it registered at creation. */
  public static final LinkedHashMap<HostActivity, Launchers> hosts = new LinkedHashMap<>();

  /** The activity that plugins start activities and permission requests on. */
  public static HostActivity current;

  /** The loaded plugins by name. */
  public static final LinkedHashMap<String, PluginHandle> plugins = new LinkedHashMap<>();

  /** Registers a new host activity before it starts; the first one becomes current. */
  public static void addHost(HostActivity activity) {
    hosts.put(activity, new Launchers(activity));
    if (current == null) {
      current = activity;
    }
  }

  /** The activity's result and permission launchers. */
  public static final class Launchers {
    final HostActivity activity;

    Launchers(HostActivity activity) {
      this.activity = activity;
    }

    void startForResult(Intent intent, Consumer<ActivityResult> callback) {
      activity.launch(intent, callback);
    }

    void requestPermissions(String[] permissions, Runnable callback) {
      activity.requestPermissions(permissions, callback);
    }
  }

  /**
   * The config argument is ignored here, while Tauri's manager hands the config to the plugin
   * handle so the plugin can read it.
   */
  public void load(WebView webView, String name, Plugin plugin, String config) {
    PluginHandle handle = new PluginHandle(name, plugin);
    plugins.put(name, handle);
    plugin.handle = handle;
    if (webView != null) {
      plugin.load(webView);
    }
  }

  /** Runs a plugin command for the page; an unknown plugin rejects the call. */
  public void runCommand(String id, String pluginName, String command, String args, Invoke.Callback callback) {
    Invoke invoke = new Invoke(id, command, args, callback);
    PluginHandle handle = plugins.get(pluginName);
    if (handle == null) {
      invoke.reject("Plugin " + pluginName + " not initialized", null);
      return;
    }
    handle.invoke(invoke);
  }
}
