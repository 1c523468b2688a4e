package app.tauri.haptics;

import app.tauri.annotation.InvokeArg;

import unnamed.Objects2;

@InvokeArg
public final class HapticsOptions {
    public Long duration;

    public final long getDuration() {
        Long value = this.duration;
        if (value != null) {
            return value;
        }
        Objects2.throwUninitialized("duration");
        throw null;
    }
}
