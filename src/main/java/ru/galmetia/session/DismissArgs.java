/*
 * Carries the session handle for the dismiss command; handle stays 0 unless set.
 */
package ru.galmetia.session;

import app.tauri.annotation.InvokeArg;

@InvokeArg
public final class DismissArgs {
    private long handle;

    public final long getHandle() {
        return this.handle;
    }

    public final void setHandle(long value) {
        this.handle = value;
    }
}
