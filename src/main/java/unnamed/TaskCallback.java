/*
 * Completion listener that settles a Tauri Invoke from a task's outcome. The shown body handles
 * only the registration-token case, whatever kind is.
 */
package unnamed;

import app.tauri.plugin.Invoke;
import app.tauri.plugin.JSObject;

/** Task completion listeners; {@link #kind} selects the body. */
public final class TaskCallback implements CompletionListener {
  public final int kind;
  public final Object invoke;
  public final Object plugin;

  public TaskCallback(int kind, Object invoke, Object plugin) {
    this.kind = kind;
    this.invoke = invoke;
    this.plugin = plugin;
  }

  @Override
  public final void onComplete(TaskResult task) {
    // 8: the push registration token for the push plugin's call.
    Invoke invoke = (Invoke) this.invoke;
    if (task.isSuccessful()) {
      // On success the call resolves with {"registration": result}.
      invoke.resolve(new JSObject().put("registration", task.getResult()));
    } else {
      Exception failure = task.getException();
      // When the exception has no message, its toString is used as the rejection text.
      invoke.reject(failure.getMessage() != null ? failure.getMessage() : failure.toString(), failure);
    }
  }
}
