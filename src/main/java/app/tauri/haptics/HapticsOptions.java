/*
 * Holds the duration argument; getDuration unboxes it and throws
 * UninitializedPropertyAccessException naming duration when it was never set.
 */
package app.tauri.haptics;

import app.tauri.annotation.InvokeArg;

import kotlin.jvm.internal.Intrinsics;

@InvokeArg
public final class HapticsOptions {
    public Long duration;

    public final long getDuration() {
        Long value = this.duration;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("duration");
        throw null;
    }
}
