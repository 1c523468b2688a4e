// Stand-in for the GMS TaskCompletionSource (under a made-up name): completes its task.
package unnamed;

public final class TaskSource {
  public final TaskResult task = new TaskResult();

  public void setResult(Object result) {
    task.complete(result, null, false);
  }

  public void setException(Exception exception) {
    task.complete(null, exception, false);
  }

  public void setCanceled() {
    task.complete(null, null, true);
  }
}
