// Stand-in for CameraX's timeout retry policy (under a made-up name): retries a failed start until the timeout has passed.
package unnamed;

public final class InitTask implements RetryPolicy {
  public final long timeoutMillis;
  public final CameraIdSource source;

  public InitTask(long timeoutMillis, CameraIdSource source) {
    this.timeoutMillis = timeoutMillis;
    this.source = source;
  }

  @Override
  public RetryResult evaluateRetry(InitContext context) {
    return context.elapsedMillis < timeoutMillis ? RetryResult.RETRY : RetryResult.NO_RETRY;
  }

  @Override
  public long getDelay() {
    return timeoutMillis;
  }
}
