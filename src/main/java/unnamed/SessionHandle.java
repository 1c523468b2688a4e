/*
 * Registry of open screens keyed by the Long handle that keyOf returns, kept in insertion order.
 * put replaces an existing entry through close, which runs closer, removes the entry, and only
 * then calls onDetached.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;

/**
 * The plugin's open session screens by handle: keyOf gives a screen's handle, closer tears a screen
 * down, onDetached tells the native side the handle is free.
 */
public final class SessionHandle {
    public final Function1 keyOf;
    public final Function1 closer;
    public final Function1 onDetached;
    public final LinkedHashMap<Long, Object> sessions = new LinkedHashMap<>();

    public SessionHandle(Function1 keyOf, Function1 closer, Function1 onDetached) {
        this.keyOf = keyOf;
        this.closer = closer;
        this.onDetached = onDetached;
    }

    public Object get(long id) {
        return sessions.get(id);
    }

    /** Registers the screen under its handle; a screen already there is closed first. */
    public void put(Object session) {
        // keyOf must return a non-null Long, because unboxing null or a different type throws.
        long id = (Long) keyOf.invoke(session);
        if (sessions.containsKey(id)) {
            // The old screen is closed, and onDetached is called for it, before the new one is
            // stored under the same id.
            close(id);
        }
        sessions.put(id, session);
    }

    /** A closer that throws leaves the screen registered. */
    public void close(long id) {
        Object session = sessions.get(id);
        if (session == null) {
            return;
        }
        closer.invoke(session);
        // The entry is removed only after closer returns, so an exception leaves the entry in
        // place and skips onDetached.
        sessions.remove(id);
        onDetached.invoke(id);
    }
}
