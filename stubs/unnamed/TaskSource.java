// Stand-in for GMS TaskCompletionSource (under a made-up name).
package unnamed;

public final class TaskSource {
  public final TaskResult task = new TaskResult();

  public void setResult(Object result) {
    task.result = result;
    task.complete = true;
  }

  public void setException(Exception exception) {
    task.exception = exception;
    task.complete = true;
  }
}
