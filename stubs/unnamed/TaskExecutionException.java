// Stand-in for ML Kit's MlKitException (under a made-up name).
package unnamed;

public final class TaskExecutionException extends Exception {
  public TaskExecutionException(String message, Throwable cause) {
    super(message, cause);
  }
}
