/*
 * Holds the single name argument for the secrets get and delete commands; getName throws if name
 * was never set, and setName rejects null.
 */
package ru.galmetia.secrets;

import app.tauri.annotation.InvokeArg;

import kotlin.jvm.internal.Intrinsics;

@InvokeArg
public final class NameArgs {
    public String name;

    public final String getName() {
        String value = this.name;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("name");
        throw null;
    }

    public final void setName(String value) {
        value.getClass();
        this.name = value;
    }
}
