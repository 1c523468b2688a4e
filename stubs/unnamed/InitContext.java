// Stand-in for CameraX's RetryPolicy.ExecutionState (under a made-up name): the failed start's error and how long starting has taken.
package unnamed;

public final class InitContext {
  public final Throwable error;
  public final long elapsedMillis;

  public InitContext(Throwable error, long elapsedMillis) {
    this.error = error;
    this.elapsedMillis = elapsedMillis;
  }
}
