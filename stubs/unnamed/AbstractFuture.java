// Stand-in for androidx.concurrent's AbstractResolvableFuture (under a made-up name): a future completed by set, setException or cancel.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A plain Future, with no addListener or setFuture, unlike androidx's AbstractResolvableFuture.
 */
public abstract class AbstractFuture implements Future {
  /** The result, a Failure or a Cancellation once done; null before. */
  public volatile Object value;
  private boolean done;

  private static final class Failure {
    final Throwable cause;

    Failure(Throwable cause) {
      this.cause = cause;
    }
  }

  /** Called once when the future is cancelled. */
  public void onCancel() {}

  private synchronized boolean complete(Object outcome) {
    if (done) {
      return false;
    }
    value = outcome;
    done = true;
    notifyAll();
    return true;
  }

  public boolean set(Object result) {
    return complete(result);
  }

  /**
   * A null cause is accepted here; androidx's throws NullPointerException.
   */
  public boolean setException(Throwable cause) {
    return complete(new Failure(cause));
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    if (!complete(new Cancellation(mayInterruptIfRunning))) {
      return false;
    }
    // Runs on every successful cancel; androidx's interrupts the task only when
    // mayInterruptIfRunning is set.
    onCancel();
    return true;
  }

  @Override
  public synchronized boolean isDone() {
    return done;
  }

  @Override
  public boolean isCancelled() {
    return value instanceof Cancellation;
  }

  @Override
  public Object get() throws InterruptedException, ExecutionException {
    synchronized (this) {
      while (!done) {
        wait();
      }
    }
    return outcome();
  }

  @Override
  public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    long end = System.nanoTime() + unit.toNanos(timeout);
    synchronized (this) {
      for (long left = unit.toNanos(timeout); !done; left = end - System.nanoTime()) {
        if (left <= 0) {
          throw new TimeoutException();
        }
        TimeUnit.NANOSECONDS.timedWait(this, left);
      }
    }
    return outcome();
  }

  private Object outcome() throws ExecutionException {
    Object outcome = value;
    if (outcome instanceof Cancellation) {
      throw new CancellationException("Task was cancelled.");
    }
    if (outcome instanceof Failure) {
      throw new ExecutionException(((Failure) outcome).cause);
    }
    return outcome;
  }
}
