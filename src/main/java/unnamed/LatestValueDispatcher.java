/*
 * Delivers only the newest value of a shared AtomicReference to an observer on an executor,
 * collapsing bursts of version notifications into one scheduled run. notifyVersion records the
 * highest version seen and schedules this runnable at most once at a time. run reads the
 * reference, delivers it when it differs from the last delivered value, and loops while a newer
 * version arrived meanwhile. FailedValue instances go to onError. Clearing the active flag stops
 * both scheduling and delivery.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueDispatcher implements Runnable {
    public final AtomicBoolean active;
    public static final Object UNSET;
    public final AtomicReference source;
    public final Executor executor;
    public final ValueObserver listener;
    /**
     * Starts as a private sentinel, so the first value is always delivered, even null, since
     * Objects.equals(UNSET, null) is false.
     */
    public Object lastDispatched;
    /**
     * Starts at -1 so that version 0 is accepted.
     */
    public int lastVersion;
    public boolean scheduled;

    static {
        UNSET = new Object();
    }

    public LatestValueDispatcher(AtomicReference reference, Executor executor, ValueObserver listener) {
        super();
        this.active = new AtomicBoolean(true);
        this.lastDispatched = LatestValueDispatcher.UNSET;
        this.lastVersion = -1;
        this.scheduled = false;
        this.source = reference;
        this.executor = executor;
        this.listener = listener;
    }

    public final void notifyVersion(int version) {
        synchronized(this) {
            if(!this.active.get()) {
                return;
            }

            // Stale or repeated versions are ignored: after version 5, a notify with 3 or 5 does
            // nothing.
            if(version <= this.lastVersion) {
                return;
            }

            this.lastVersion = version;
            // A run already pending will see the new lastVersion in its loop, so no second
            // submission is needed.
            if(this.scheduled) {
                return;
            }

            this.scheduled = true;
        }

        try {
            this.executor.execute(this);
            return;
        }
        catch(Throwable e) {
            synchronized(this) {
                this.scheduled = false;
            }

            return;
        }
    }

    @Override
    public final void run() {
        Object current;
        int version;
        synchronized(this) {
            if(!this.active.get()) {
                this.scheduled = false;
                return;
            }

            // The value and version are read under the same lock so they form a matching pair.
            current = this.source.get();
            version = this.lastVersion;
        }

        // Keep delivering until no newer version arrived during delivery.
        while(true) {
            // Callbacks run outside the lock, so an observer may call notifyVersion from inside
            // one. A value equal to the last delivered one is skipped: versions 4 and 5 carrying
            // equal objects produce one callback.
            if(!Objects.equals(this.lastDispatched, current)) {
                this.lastDispatched = current;
                boolean failed = current instanceof FailedValue;
                ValueObserver observer = this.listener;
                if(failed) {
                    observer.onError(((FailedValue) current).error);
                }
                else {
                    observer.onValue(current);
                }
            }

            synchronized(this) {
                // If notifyVersion raised lastVersion during delivery, for example from 7 to 8,
                // the loop rereads and delivers again; otherwise it clears scheduled and ends.
                if(version != this.lastVersion && this.active.get()) {
                    current = this.source.get();
                    version = this.lastVersion;
                    continue;
                }

                this.scheduled = false;
                return;
            }
        }
    }
}
