/*
 * Receives present, update and dismiss commands. Each command parses its arguments on the calling
 * thread, then hands the plugin, those arguments and the Invoke to a PendingTask posted to the
 * activity's UI thread. All three commands share one SessionHandle built from three
 * NativeScreenCallback instances.
 */
package ru.galmetia.session;

import android.app.Activity;

import app.tauri.annotation.Command;
import app.tauri.annotation.TauriPlugin;
import app.tauri.plugin.Invoke;
import app.tauri.plugin.Plugin;

import unnamed.NativeScreenCallback;
import unnamed.PendingTask;
import unnamed.SessionHandle;

/**
 * Presents, updates and dismisses the session screen; each command runs on the UI thread.
 */
@TauriPlugin
public final class SessionPlugin extends Plugin {
    public final Activity activity;

    public final SessionHandle sessionManager = new SessionHandle(new NativeScreenCallback(5), new NativeScreenCallback(6), new NativeScreenCallback(7));

    public SessionPlugin(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Command
    public final void dismiss(Invoke invoke) {
        invoke.getClass();
        DismissArgs data = invoke.parseArgs(DismissArgs.class);
        // This passes data before invoke, while present passes invoke before data.
        this.activity.runOnUiThread(new PendingTask(this, data, invoke, 16));
    }

    @Command
    public final void present(Invoke invoke) {
        invoke.getClass();
        PresentArgs data = invoke.parseArgs(PresentArgs.class);
        this.activity.runOnUiThread(new PendingTask(this, invoke, data, 15));
    }

    @Command
    public final void update(Invoke invoke) {
        invoke.getClass();
        UpdateArgs data = invoke.parseArgs(UpdateArgs.class);
        this.activity.runOnUiThread(new PendingTask(this, data, invoke, 14));
    }
}
