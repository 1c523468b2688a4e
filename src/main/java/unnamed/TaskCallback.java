package unnamed;

import app.tauri.plugin.Invoke;
import app.tauri.plugin.JSObject;

/** Task completion listeners; {@link #kind} selects the body. */
public final class TaskCallback implements CompletionListener {
  public final int kind;
  public final Object a;
  public final Object b;

  public TaskCallback(int kind, Object a, Object b) {
    this.kind = kind;
    this.a = a;
    this.b = b;
  }

  @Override
  public final void onComplete(TaskResult task) {
    // 8: the push registration token for the call a (of the push plugin b).
    Invoke invoke = (Invoke) a;
    if (task.isSuccessful()) {
      invoke.resolve(new JSObject().put("registration", task.getResult()));
    } else {
      Exception failure = task.getException();
      invoke.reject(failure.getMessage() != null ? failure.getMessage() : failure.toString(), failure);
    }
  }
}
