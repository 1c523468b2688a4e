/*
 * Holds the name and value arguments that the secrets set command parses from an Invoke. Each
 * getter throws an uninitialized-property exception while its field is still null.
 */
package ru.galmetia.secrets;

import app.tauri.annotation.InvokeArg;

import kotlin.jvm.internal.Intrinsics;

@InvokeArg
public final class ItemArgs {
    public String name;
    public String value;

    public final String getName() {
        String value = this.name;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("name");
        throw null;
    }

    public final String getValue() {
        String value = this.value;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("value");
        throw null;
    }

    public final void setName(String value) {
        // getClass() throws NullPointerException on null, so a null value is never stored.
        value.getClass();
        this.name = value;
    }

    public final void setValue(String value) {
        value.getClass();
        this.value = value;
    }
}
