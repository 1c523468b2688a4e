package ru.galmetia.system;

import app.tauri.annotation.InvokeArg;

import unnamed.Objects2;

@InvokeArg
public final class TextArgs {
    public String text;

    /**
     * Never returns null; unset text ends in an exception.
     */
    public final String getText() {
        String value = this.text;
        if (value != null) {
            return value;
        }
        Objects2.throwUninitialized("text");
        throw null;
    }

    public final void setText(String value) {
        // Throws NullPointerException on null before the field is assigned.
        value.getClass();
        this.text = value;
    }
}
