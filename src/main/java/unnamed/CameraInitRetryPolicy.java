/*
 * Retry policy that wraps an InitTask, with behaviour chosen by retryCount. Count 1 delegates
 * straight to an InitTask built with a CameraIdSource. Any other count wraps a count-1 policy.
 * Count 0 uses that nesting to reach the inner InitTask and reinterpret its decision, while other
 * counts simply pass through.
 */
package unnamed;

public final class CameraInitRetryPolicy implements RetryPolicy {
    public final int retryCount;
    public final RetryPolicy delegate;

    public CameraInitRetryPolicy(long timeoutMillis, int retryCount) {
        this.retryCount = retryCount;
        switch (retryCount) {
            case 1:
                this.delegate = new InitTask(timeoutMillis, new CameraIdSource(timeoutMillis));
                break;
            default:
                // Nesting stops after one level, because the inner instance has count 1 and builds
                // an InitTask.
                this.delegate = new CameraInitRetryPolicy(timeoutMillis, 1);
                break;
        }
    }

    @Override public RetryResult evaluateRetry(InitContext initContext) {
        RetryResult t;
        switch (retryCount) {
            case 0:
                // These casts hold only for count 0: its delegate is a count-1 policy, and that
                // policy's delegate is an InitTask.
                t = ((InitTask) ((CameraInitRetryPolicy) delegate).delegate).evaluateRetry(initContext);
                if (!t.shouldRetry) {
                    var error = initContext.error;
                    if (error instanceof InitException) {
                        Logger3.warn("CameraX", "The device might underreport the amount of the cameras. Finish the initialize task since we are already reaching the maximum number of retries.");
                        // The warning is logged whenever the InitTask declines a retry with an
                        // InitException. A positive cameraCount turns the stop into FINISH; zero
                        // or less falls through to NO_RETRY.
                        if (((InitException) error).cameraCount > 0) {
                            return RetryResult.FINISH;
                        }
                    }
                    return RetryResult.NO_RETRY;
                }
                return RetryResult.RETRY;
            default:
                return delegate.evaluateRetry(initContext);
        }
    }

    @Override public long getDelay() {
        switch (retryCount) {
            case 0: 
                // Count 0 returns the InitTask's timeoutMillis field directly instead of calling
                // its getDelay.
                return ((InitTask) ((CameraInitRetryPolicy) delegate).delegate).timeoutMillis;
            default: 
                return delegate.getDelay();
        }
    }
}
