// Stand-in for CameraX's FutureChain (obfuscated name): a future completed once, running its listeners in order.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class i70 implements hl0 {
  private final ArrayList<Runnable> listeners = new ArrayList<>();
  private boolean done;
  private Object value;
  private Throwable failure;

  /** A chain over the future: the future itself when it is a chain. */
  public static i70 b(hl0 future) {
    if (future instanceof i70) {
      return (i70) future;
    }
    i70 chain = new i70();
    chain.follow(future);
    return chain;
  }

  /** Completes this future with the other's outcome once the other is done. */
  void follow(hl0 future) {
    future.a(() -> {
      try {
        set(future.get());
      } catch (ExecutionException e) {
        setException(e.getCause());
      } catch (InterruptedException | CancellationException e) {
        // A cancelled source makes get throw ExecutionException caused by CancellationException
        // here, unlike FutureChain.
        setException(e);
      }
    }, vw.a());
  }

  public void set(Object result) {
    complete(result, null);
  }

  public void setException(Throwable error) {
    complete(null, error);
  }

  private void complete(Object result, Throwable error) {
    ArrayList<Runnable> waiting;
    synchronized (this) {
      if (done) {
        return;
      }
      done = true;
      value = result;
      failure = error;
      notifyAll();
      waiting = new ArrayList<>(listeners);
      listeners.clear();
    }
    for (Runnable listener : waiting) {
      listener.run();
    }
  }

  @Override
  public void a(Runnable listener, Executor executor) {
    Runnable run = () -> executor.execute(listener);
    synchronized (this) {
      if (!done) {
        listeners.add(run);
        return;
      }
    }
    run.run();
  }

  @Override
  public boolean cancel(boolean mayInterrupt) {
    // Cancelling does nothing here, while FutureChain passes cancel on to the future it wraps.
    return false;
  }

  @Override
  public boolean isCancelled() {
    return false;
  }

  @Override
  public synchronized boolean isDone() {
    return done;
  }

  @Override
  public synchronized Object get() throws InterruptedException, ExecutionException {
    while (!done) {
      wait();
    }
    if (failure != null) {
      throw new ExecutionException(failure);
    }
    return value;
  }

  @Override
  public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    if (!done) {
      unit.timedWait(this, timeout);
    }
    if (!done) {
      throw new TimeoutException();
    }
    return get();
  }
}
