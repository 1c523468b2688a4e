// Stand-in for CameraX's RetryPolicy.RetryConfig outcomes (under a made-up name).
package unnamed;

public enum RetryResult {
  RETRY(true),
  NO_RETRY(false),
  FINISH(false);

  public final boolean shouldRetry;

  RetryResult(boolean shouldRetry) {
    this.shouldRetry = shouldRetry;
  }
}
