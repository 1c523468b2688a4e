/*
 * Casts session to OverlayView on every call, so any other object fails with ClassCastException.
 * setActive stores the flag and tells the native pad the controller is gone only on disconnect.
 */
package unnamed;

import ru.galmetia.session.Native;

/** Callbacks of the session's gamepad handler (mode 22): the tracked gamepad and its force feedback. */
public final class HostCallbacks {
    public final int mode;
    public final Object session;

    public HostCallbacks(int mode, Object session) {
        this.mode = mode;
        this.session = session;
    }

    /** sessionId 0 means no gamepad. */
    public void updateConnection(long sessionId, boolean hasForceFeedback) {
        // The session id and feedback flag are passed through unchanged.
        Native.INSTANCE.rumbleDevice(((OverlayView) session).handle, sessionId, hasForceFeedback);
    }

    public void setActive(boolean active) {
        OverlayView overlay = (OverlayView) session;
        overlay.controllerConnected = active;
        if (!active) {
            Native.INSTANCE.padControllerGone(overlay.handle, false);
        }
    }
}
