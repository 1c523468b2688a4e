/*
 * Makes threads through the platform's default factory. Each thread runs the task inside a
 * WrappedRunnable that also holds this factory, and with it the priority and StrictMode policy.
 * Threads are named with the prefix and a running number.
 */
package unnamed;

import android.os.StrictMode;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    public final AtomicLong threadCount = new AtomicLong();
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        WrappedRunnable wrapped = new WrappedRunnable(16, this, runnable);
        Thread newThread = DEFAULT_FACTORY.newThread(wrapped);
        // Numbering starts at 0 and is shared by every thread this factory makes, e.g. "Worker
        // Thread #0", then "#1". getAndIncrement keeps concurrent calls from getting the same
        // number.
        newThread.setName(namePrefix + " Thread #" + threadCount.getAndIncrement());
        return newThread;
    }
}
