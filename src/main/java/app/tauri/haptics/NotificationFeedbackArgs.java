package app.tauri.haptics;

import app.tauri.annotation.InvokeArg;

import unnamed.Objects2;

@InvokeArg
public final class NotificationFeedbackArgs {
    public NotificationFeedbackType type;

    public final NotificationFeedbackType getType() {
        NotificationFeedbackType value = this.type;
        if (value != null) {
            return value;
        }
        Objects2.throwUninitialized("type");
        throw null;
    }
}
