package app.tauri.haptics;

import app.tauri.annotation.InvokeArg;

import unnamed.Objects2;

@InvokeArg
public final class ImpactFeedbackArgs {
    public ImpactFeedbackStyle style;

    public final ImpactFeedbackStyle getStyle() {
        ImpactFeedbackStyle value = this.style;
        if (value != null) {
            return value;
        }
        Objects2.throwUninitialized("style");
        throw null;
    }
}
