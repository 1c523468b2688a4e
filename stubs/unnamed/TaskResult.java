// Stand-in for GMS Task (under a made-up name): the result of a TaskSource.
package unnamed;

public final class TaskResult {
  public Object result;
  public Exception exception;
  public boolean complete;
}
