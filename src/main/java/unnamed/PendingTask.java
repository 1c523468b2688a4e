/*
 * Runs one plugin request on the UI thread and settles its Invoke, choosing the body by mode. Mode
 * 19 shares through a chooser, 14 reapplies screen config to a live session, 15 creates and
 * registers a new session view, and any other mode closes a session. The plugin, first and second
 * fields are cast per mode, so their types must match the mode or a cast fails. Each path ends in
 * a single resolve or reject, which is the caller's only answer.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import app.tauri.plugin.Invoke;

import org.json.JSONException;
import org.json.JSONObject;

import ru.galmetia.session.DismissArgs;
import ru.galmetia.session.PresentArgs;
import ru.galmetia.session.SessionPlugin;
import ru.galmetia.session.UpdateArgs;
import ru.galmetia.system.SystemPlugin;

/** The plugins' UI-thread tasks, one body per mode: 14 update, 15 present, 16 dismiss, 19 share. */
public final class PendingTask implements Runnable {
    public final Object plugin;
    public final Object first;
    public final Object second;
    public final int mode;

    public PendingTask(Object plugin, Object first, Object second, int mode) {
        this.plugin = plugin;
        this.first = first;
        this.second = second;
        this.mode = mode;
    }

    @Override
    public void run() {
        // The call resolves as soon as the chooser is started, before any target is picked.
        if (mode == 19) {
            // Share the text through the system's chooser.
            ((SystemPlugin) plugin).activity.startActivity(Intent.createChooser((Intent) first, null));
            ((Invoke) second).resolve();
            return;
        }
        SessionPlugin sessionPlugin = (SessionPlugin) plugin;
        SessionHandle sessions = sessionPlugin.sessionManager;
        switch (mode) {
            case 14: {
                UpdateArgs args = (UpdateArgs) first;
                Invoke invoke = (Invoke) second;
                OverlayView session = (OverlayView) sessions.get(args.getHandle());
                // A handle with no registered session rejects, with the handle in the message.
                if (session == null) {
                    invoke.reject("no session " + args.getHandle(), null);
                    return;
                }
                try {
                    // A JSONException from parsing or applying the screen string rejects the call
                    // instead of resolving it.
                    session.applyConfig(new JSONObject(args.getScreen()));
                } catch (JSONException e) {
                    invoke.reject(e.getMessage(), e);
                    return;
                }
                invoke.resolve();
                return;
            }
            case 15: {
                // Unlike update and dismiss, present carries the Invoke first and its arguments
                // second.
                Invoke invoke = (Invoke) first;
                PresentArgs args = (PresentArgs) second;
                long handle = args.getHandle();
                // Handle 0 is refused before any parsing or view creation.
                if (handle == 0L) {
                    invoke.reject("no session handle", null);
                    return;
                }
                JSONObject config;
                try {
                    // The config is parsed before the view is built, so a malformed screen string
                    // leaves nothing registered.
                    config = new JSONObject(args.getScreen());
                } catch (JSONException e) {
                    invoke.reject(e.getMessage(), e);
                    return;
                }
                Activity activity = sessionPlugin.activity;
                OverlayView session = new OverlayView(activity, handle, config,
                        new ActionContinuation(1, sessionPlugin, SessionPlugin.class, "sessionEnded", "sessionEnded(J)V", 0, 1));
                // The session is registered before the callback below runs, so update and dismiss
                // can find it by handle from then on.
                sessions.put(session);
                new NativeScreenCallback(8).invoke(session);
                invoke.resolve();
                return;
            }
            // Any mode other than 14, 15 and 19 is handled as a dismiss.
            default: {
                DismissArgs args = (DismissArgs) first;
                Invoke invoke = (Invoke) second;
                try {
                    sessions.close(args.getHandle());
                } catch (Exception e) {
                    // String.valueOf turns a null message into the text "null", so reject always
                    // receives a string.
                    invoke.reject(String.valueOf(e.getMessage()), e);
                    return;
                }
                invoke.resolve();
            }
        }
    }
}
