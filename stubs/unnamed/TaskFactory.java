// Stand-in for the GMS Tasks helpers (under a made-up name).
package unnamed;

public final class TaskFactory {
  /** A task already failed with the exception. */
  public static TaskResult failed(Exception exception) {
    TaskSource source = new TaskSource();
    source.setException(exception);
    return source.task;
  }
}
