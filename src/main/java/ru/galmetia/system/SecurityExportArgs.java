package ru.galmetia.system;

import app.tauri.annotation.InvokeArg;

import unnamed.Objects2;

@InvokeArg
public final class SecurityExportArgs {
    public String kind;
    public String text;

    /**
     * Both getters throw rather than return null when kind or text was never set.
     */
    public final String getKind() {
        String value = this.kind;
        if (value != null) {
            return value;
        }
        Objects2.throwUninitialized("kind");
        throw null;
    }

    public final String getText() {
        String value = this.text;
        if (value != null) {
            return value;
        }
        Objects2.throwUninitialized("text");
        throw null;
    }

    public final void setKind(String value) {
        // Throws NullPointerException on null; the fields are only ever assigned non-null here.
        value.getClass();
        this.kind = value;
    }

    public final void setText(String value) {
        value.getClass();
        this.text = value;
    }
}
