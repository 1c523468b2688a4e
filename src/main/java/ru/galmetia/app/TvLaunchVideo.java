package ru.galmetia.app;

import android.widget.FrameLayout;
import android.widget.VideoView;

import unnamed.ResultCallback;

/** Launch video shown on TV; {@link #finish()} reports "skip" or "fallback" to the listener and releases the player. */
public final class TvLaunchVideo {
    public final MainActivity activity;
    public FrameLayout container;
    public VideoView videoView;
    public boolean playing;
    public boolean skipped;
    public ResultCallback listener;

    public TvLaunchVideo(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads the listener and skipped flag before release(), which clears the listener; "skip" is
     * sent only when skipped was set.
     */
    public final void finish() {
        var done = listener;
        boolean didSkip = skipped;
        if (done != null) {
            done.onResult(didSkip ? "skip" : "fallback");
        }
        release();
    }

    /**
     * Returns early when no video view is held, so a second call does nothing.
     */
    public final void release() {
        var surface = videoView;
        if (surface == null) return;
        listener = null;
        videoView = null;
        surface.stopPlayback();
        // The container is detached only when its parent is a FrameLayout.
        if (container != null && container.getParent() instanceof FrameLayout parent) {
            parent.removeView(container);
        }
        container = null;
    }
}
