/*
 * Carries the handle and screen arguments for the update command. screen defaults to the text
 * "{}", and setScreen rejects null through getClass().
 */
package ru.galmetia.session;

import app.tauri.annotation.InvokeArg;

@InvokeArg
public final class UpdateArgs {
    private long handle;

    private String screen = "{}";

    public final long getHandle() {
        return this.handle;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final void setHandle(long value) {
        this.handle = value;
    }

    public final void setScreen(String value) {
        value.getClass();
        this.screen = value;
    }
}
