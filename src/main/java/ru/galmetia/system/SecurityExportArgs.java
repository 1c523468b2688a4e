/*
 * Holds the kind and text arguments for backup-code export. SystemPlugin parses it when checking
 * the request and again in the activity-result callback that writes the file.
 */
package ru.galmetia.system;

import app.tauri.annotation.InvokeArg;

import kotlin.jvm.internal.Intrinsics;

@InvokeArg
public final class SecurityExportArgs {
    public String kind;
    public String text;

    /**
     * Throws an uninitialized-property exception if kind was never set, rather than returning
     * null.
     */
    public final String getKind() {
        String value = this.kind;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("kind");
        throw null;
    }

    public final String getText() {
        String value = this.text;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("text");
        throw null;
    }

    public final void setKind(String value) {
        // getClass() throws on null, so a set field is never null.
        value.getClass();
        this.kind = value;
    }

    public final void setText(String value) {
        value.getClass();
        this.text = value;
    }
}
