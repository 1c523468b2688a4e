/*
 * Holds the notification type argument; getType returns it, or throws
 * UninitializedPropertyAccessException naming type when it is still null, so callers never see
 * null.
 */
package app.tauri.haptics;

import app.tauri.annotation.InvokeArg;

import kotlin.jvm.internal.Intrinsics;

@InvokeArg
public final class NotificationFeedbackArgs {
    public NotificationFeedbackType type;

    public final NotificationFeedbackType getType() {
        NotificationFeedbackType value = this.type;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("type");
        throw null;
    }
}
