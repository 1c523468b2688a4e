// Stand-in for the Tauri Android runtime's Plugin base class (app.tauri.plugin): permissions by alias, activity results, new intents.
package app.tauri.plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import app.tauri.PermissionState;
import app.tauri.annotation.Command;
import app.tauri.annotation.Permission;
import app.tauri.annotation.TauriPlugin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.galmetia.app.PermissionHelper;

public abstract class Plugin {
  private final Activity activity;
  PluginHandle handle;

  public Plugin(Activity activity) {
    this.activity = activity;
  }

  /** Called once the plugin is loaded into the page's WebView. */
  public void load(WebView webView) {}

  /** Called with each new intent the host activity receives. */
  public void onNewIntent(Intent intent) {}

  /** The state of each permission alias the plugin declares. */
  public Map<String, PermissionState> getPermissionStates() {
    Map<String, PermissionState> states = new LinkedHashMap<>();
    SharedPreferences stored = activity.getSharedPreferences("PluginPermStates", Activity.MODE_PRIVATE);
    for (Permission permission : declared()) {
      PermissionState state = PermissionState.GRANTED;
      for (String name : permission.strings()) {
        if (activity.checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED) {
          String saved = stored.getString(name, null);
          state = saved != null ? PermissionState.valueOf(saved) : PermissionState.PROMPT;
        }
      }
      states.put(permission.alias(), state);
    }
    return states;
  }

  /** Asks Android for the aliases' permissions, then calls the named permission callback with the call. */
  public void requestPermissionForAliases(String[] aliases, Invoke invoke, String callback) {
    request(aliases, invoke, () -> handle.callback(callback, invoke, invoke));
  }

  /** Starts the activity for a result, then calls the named activity callback with the call and the result. */
  public void startActivityForResult(Invoke invoke, Intent intent, String callback) {
    PluginManager.hosts.get(PluginManager.current).startForResult(intent, result -> handle.callback(callback, invoke, invoke, result));
  }

  @Command
  public void checkPermissions(Invoke invoke) {
    JSObject states = new JSObject();
    for (Map.Entry<String, PermissionState> state : getPermissionStates().entrySet()) {
      states.put(state.getKey(), state.getValue());
    }
    invoke.resolve(states);
  }

  /**
   * This stub ignores any permissions list in the call's arguments and always asks for every alias
   * the plugin declares, unlike Tauri, whose requestPermissions can ask for just the aliases the
   * call names.
   */
  @Command
  public void requestPermissions(Invoke invoke) {
    List<String> aliases = new ArrayList<>();
    for (Permission permission : declared()) {
      aliases.add(permission.alias());
    }
    request(aliases.toArray(new String[0]), invoke, () -> checkPermissions(invoke));
  }

  private Permission[] declared() {
    TauriPlugin plugin = getClass().getAnnotation(TauriPlugin.class);
    return plugin == null ? new Permission[0] : plugin.permissions();
  }

  private void request(String[] aliases, Invoke invoke, Runnable then) {
    List<String> names = new ArrayList<>();
    List<String> missing = new ArrayList<>();
    for (Permission permission : declared()) {
      for (String alias : aliases) {
        if (alias.equals(permission.alias())) {
          for (String name : permission.strings()) {
            names.add(name);
            if (!PermissionHelper.hasPermission(activity, name)) {
              missing.add(name);
            }
          }
        }
      }
    }
    if (!missing.isEmpty()) {
      invoke.reject("Missing the following permissions in AndroidManifest.xml: " + String.join(", ", missing), null);
      return;
    }
    if (names.isEmpty()) {
      then.run();
      return;
    }
    String[] permissions = names.toArray(new String[0]);
    PluginManager.hosts.get(PluginManager.current).requestPermissions(permissions, () -> {
      SharedPreferences.Editor editor = activity.getSharedPreferences("PluginPermStates", Activity.MODE_PRIVATE).edit();
      for (String name : permissions) {
        if (activity.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED) {
          editor.remove(name);
        } else {
          editor.putString(name, (activity.shouldShowRequestPermissionRationale(name)
              ? PermissionState.PROMPT_WITH_RATIONALE : PermissionState.DENIED).name());
        }
      }
      editor.apply();
      then.run();
    });
  }
}
