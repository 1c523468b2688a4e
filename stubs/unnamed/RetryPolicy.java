// Stand-in for CameraX's RetryPolicy (under a made-up name): whether a failed camera start is tried again, and after how long.
package unnamed;

public interface RetryPolicy {
  RetryResult evaluateRetry(InitContext context);

  long getDelay();
}
