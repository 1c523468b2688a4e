/*
 * Future completed by a Completer that is handed to the scheduler on construction. Delay and
 * ordering are read from the scheduled delegate. Cancelling also cancels the delegate, and it
 * interrupts only if the stored cancellation allows that.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureTask extends AbstractFuture implements ScheduledFuture {
  public final ScheduledFuture delegate;

  public ScheduledFutureTask(Scheduler scheduler) {
    this.delegate = scheduler.schedule(new Completer(this));
  }

  @Override
  public final void onCancel() {
    boolean canInterrupt = false;
    // A value that is not a Cancellation leaves interruption off.
    Object cause = this.value;
    if (cause instanceof Cancellation) {
      canInterrupt = ((Cancellation) cause).mayInterrupt;
    }
    this.delegate.cancel(canInterrupt);
  }

  @Override
  public final int compareTo(Object other) {
    return this.delegate.compareTo((Delayed) other);
  }

  @Override
  public final long getDelay(TimeUnit unit) {
    return this.delegate.getDelay(unit);
  }
}
