/*
 * Lays a full-screen black container holding a VideoView over the activity's content view and
 * plays the bundled launch clip in it. Completion or a player error calls finish, while a key
 * release or a click calls skip, which sets the skipped flag first. After posting its result,
 * finish calls release, which stops playback and detaches the container; because release clears
 * videoView and listener, later finish calls post nothing unless a new listener is set.
 */
package ru.galmetia.app;

import android.graphics.Color;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.VideoView;

import unnamed.ReplyChannel;

/** Launch video shown on TV; {@link #finish()} reports "skip" or "fallback" to the listener and releases the player. */
public final class TvLaunchVideo {
    public final MainActivity activity;
    public FrameLayout container;
    public VideoView videoView;
    public boolean playing;
    public boolean skipped;
    public ReplyChannel listener;

    public TvLaunchVideo(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Plays the launch clip over the content; its end or an error finishes with "fallback", a key or a tap skips it.
     */
    public final void play() {
        // A non-null videoView means a clip is already showing, so repeated calls do not stack a
        // second overlay.
        if (videoView != null) return;
        FrameLayout content = activity.findViewById(android.R.id.content);
        container = new FrameLayout(activity);
        container.setBackgroundColor(Color.BLACK);
        // The container must be focusable to receive the key events for the skip listener below;
        // requestFocus after attaching it makes it the focused view.
        container.setFocusable(true);
        container.setFocusableInTouchMode(true);
        videoView = new VideoView(activity);
        videoView.getHolder().addCallback(new TvLaunchVideo$play$clip$1$1());
        videoView.setOnCompletionListener(player -> finish());
        videoView.setOnErrorListener((player, what, extra) -> {
            finish();
            return true;
        });
        container.setOnKeyListener((view, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP) skip();
            // Returning true consumes every key, down events included, so nothing underneath
            // reacts while the clip plays.
            return true;
        });
        container.setOnClickListener(view -> skip());
        // -1 is MATCH_PARENT, so both the video and the container fill the content area.
        container.addView(videoView, new FrameLayout.LayoutParams(-1, -1, android.view.Gravity.CENTER));
        content.addView(container, new FrameLayout.LayoutParams(-1, -1));
        container.requestFocus();
        videoView.setVideoURI(Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.raw.launch));
        playing = true;
        videoView.start();
    }

    final void skip() {
        skipped = true;
        finish();
    }

    public final void finish() {
        // The listener and the skip flag are read before release, which clears the listener.
        var done = listener;
        boolean didSkip = skipped;
        if (done != null) {
            done.post(didSkip ? "skip" : "fallback");
        }
        release();
    }

    public final void release() {
        var surface = videoView;
        // Once videoView is null, nothing is stopped or removed again, so calling release twice is
        // harmless.
        if (surface == null) return;
        // Clearing the listener first means any finish that arrives after this point posts
        // nothing.
        listener = null;
        videoView = null;
        surface.stopPlayback();
        if (container != null && container.getParent() instanceof FrameLayout parent) {
            parent.removeView(container);
        }
        container = null;
    }
}
