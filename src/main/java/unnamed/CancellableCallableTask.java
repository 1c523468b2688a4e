/*
 * Runs a callable for the owning TaskRunner and hands its result or exception to a listener, or
 * marks the completer canceled instead. The source task's cancellation is checked before anything
 * runs, after owner initialization, after the call and on failure. A cancel seen at any of those
 * points ends in setCanceled rather than a result or an error. The owner's initializer runs under
 * a lock and is marked done only after it returns normally.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CancellableCallableTask implements Runnable {
    public final TaskRunner owner;
    public final TaskSource source;
    public final TaskSource completer;
    public final Callable callable;
    public final ResultListener listener;

    public CancellableCallableTask(TaskRunner owner, TaskSource source, TaskSource completer, Callable callable, ResultListener listener) {
        this.owner = owner;
        this.source = source;
        this.completer = completer;
        this.callable = callable;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (source.task.isCanceled()) {
            completer.setCanceled();
        } else {
            try {
                Object result;
                try {
                    // The unlocked read skips the lock once initialized. The second check inside
                    // stops a thread that waited on the lock from initializing again; if
                    // initialize throws, the flag stays false and a later run retries.
                    if (!owner.initialized.get()) {
                        synchronized (owner) {
                            if (!owner.initialized.get()) {
                                owner.initResult = owner.initializer.initialize();
                                owner.initialized.set(true);
                            }
                        }
                    }

                    if (source.task.isCanceled()) {
                        completer.setCanceled();
                        return;
                    }

                    result = callable.call();
                } catch (RuntimeException e) {
                    // The wrapper is caught by the outer catch below, so the listener's onError
                    // receives the wrapper rather than the original RuntimeException.
                    throw new TaskExecutionException(
                            "Internal error has occurred when executing ML Kit tasks",
                            e);
                }

                if (source.task.isCanceled()) {
                    completer.setCanceled();
                } else {
                    listener.onResult(result);
                }
            } catch (Exception e) {
                if (source.task.isCanceled()) {
                    completer.setCanceled();
                } else {
                    listener.onError(e);
                }
            }
        }
    }
}
