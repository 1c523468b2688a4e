/*
 * Holds the impact style argument; getStyle returns it, or throws
 * UninitializedPropertyAccessException naming style when it is still null, so it never returns
 * null.
 */
package app.tauri.haptics;

import app.tauri.annotation.InvokeArg;

import kotlin.jvm.internal.Intrinsics;

@InvokeArg
public final class ImpactFeedbackArgs {
    public ImpactFeedbackStyle style;

    public final ImpactFeedbackStyle getStyle() {
        ImpactFeedbackStyle value = this.style;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("style");
        throw null;
    }
}
