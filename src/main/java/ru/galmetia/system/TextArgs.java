/*
 * Holds the text argument of the share command; getText throws if text was never set, and setText
 * rejects null through getClass().
 */
package ru.galmetia.system;

import app.tauri.annotation.InvokeArg;

import kotlin.jvm.internal.Intrinsics;

@InvokeArg
public final class TextArgs {
    public String text;

    public final String getText() {
        String value = this.text;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("text");
        throw null;
    }

    public final void setText(String value) {
        value.getClass();
        this.text = value;
    }
}
