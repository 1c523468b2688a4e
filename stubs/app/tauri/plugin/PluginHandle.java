// Stand-in for the Tauri Android runtime's PluginHandle (app.tauri.plugin): a loaded plugin and its annotated methods.
package app.tauri.plugin;

import app.tauri.annotation.ActivityCallback;
import app.tauri.annotation.Command;
import app.tauri.annotation.PermissionCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class PluginHandle {
  public final String name;
  public final Plugin instance;
  final Map<String, Method> commands = new HashMap<>();
  final Map<String, Method> callbacks = new HashMap<>();

  public PluginHandle(String name, Plugin plugin) {
    this.name = name;
    this.instance = plugin;
    for (Class<?> c = plugin.getClass(); c != null; c = c.getSuperclass()) {
      for (Method m : c.getDeclaredMethods()) {
        Map<String, Method> into = m.isAnnotationPresent(Command.class) ? commands
            : m.isAnnotationPresent(ActivityCallback.class) || m.isAnnotationPresent(PermissionCallback.class) ? callbacks
            : null;
        if (into != null && !into.containsKey(m.getName())) {
          m.setAccessible(true);
          into.put(m.getName(), m);
        }
      }
    }
  }

  /** Runs a command; a missing command or an exception it throws rejects the call with the message. */
  public void invoke(Invoke invoke) {
    Method method = commands.get(invoke.command);
    if (method == null) {
      invoke.reject("No command " + invoke.command + " found for plugin " + this.name, null);
      return;
    }
    call(method, invoke, invoke);
  }

  /** Calls the named activity or permission callback with the given arguments. */
  void callback(String name, Invoke invoke, Object... args) {
    Method method = callbacks.get(name);
    if (method == null) {
      invoke.reject("No callback " + name + " found for plugin " + this.name, null);
      return;
    }
    call(method, invoke, args);
  }

  private void call(Method method, Invoke invoke, Object... args) {
    try {
      method.invoke(instance, args);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      invoke.reject(cause.getMessage() != null ? cause.getMessage() : cause.toString(), cause instanceof Exception ? (Exception) cause : null);
    } catch (IllegalAccessException e) {
      invoke.reject(e.getMessage(), e);
    }
  }
}
