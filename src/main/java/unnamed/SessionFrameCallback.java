/*
 * Runs once per display frame. It advances the native session using the frame time in seconds,
 * copies the session's outputs into the screen's views, and then posts itself again. The loop ends
 * only after the screen is marked destroyed, because the early return skips the repost.
 */
package unnamed;

import android.view.Choreographer;

import ru.galmetia.session.Native;

/** The session screen's frame callback: the native tick and its flags, link stats, pad animation. */
public final class SessionFrameCallback implements Choreographer.FrameCallback {
    public final OverlayView session;

    public SessionFrameCallback(OverlayView session) {
        this.session = session;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        OverlayView s = session;
        if (s.destroyed) {
            return;
        }
        long handle = s.handle;
        Native natives = Native.INSTANCE;
        // Converts nanoseconds to seconds: for example, 2_500_000_000 ns becomes 2.5. A non-zero
        // result carries flags for the touch layer.
        int flags = natives.tick(handle, frameTimeNanos / 1e9);
        if (flags != 0) {
            s.applyTouchResult(flags);
        }
        s.setHostOs(natives.hostOs(handle));
        if (s.tvMode) {
            int size = natives.tvVideoSize(handle);
            // The surface is resized and laid out again only when the native size changes, not on
            // every frame.
            if (size != s.getSurfaceSize()) {
                s.setSurfaceSize(size);
                s.updateSurfaceSize(s.getWidth(), s.getHeight());
            }
        }
        // 8 is GONE and 0 is VISIBLE, so the denied view shows only while input is not allowed.
        s.getDeniedView().setVisibility(natives.inputOk(handle) ? 8 : 0);
        String displays = natives.displays(handle);
        RemoteToolbar bar = s.bar;
        // Labels are rebuilt only when the displays string actually changes.
        if (!displays.equals(bar.displayInfo)) {
            bar.displayInfo = displays;
            bar.updateLabels();
        }
        s.getCursorView().setCursor(natives.cursor(handle));
        s.tick();
        PadOverlayView pad = s.padView;
        if (pad != null) {
            pad.updateButtonStates();
        }
        s.pollRumble();
        // Posting again is what keeps the loop going into the next frame.
        Choreographer.getInstance().postFrameCallback(this);
    }
}
