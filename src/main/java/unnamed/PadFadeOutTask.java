/*
 * Re-posts itself on every animation frame, updating the pad's button states until the pad has no
 * parent.
 */
package unnamed;

/** Mode 7: drives a leaving pad's fade-out frame by frame until it is off the screen. */
public final class PadFadeOutTask implements Runnable {
    public final int mode;
    public final PadOverlayView pad;

    public PadFadeOutTask(int mode, PadOverlayView pad) {
        this.mode = mode;
        this.pad = pad;
    }

    @Override
    public void run() {
        // Losing the parent is the only stop condition; without it the task would keep re-posting.
        if (pad.getParent() == null) {
            return;
        }
        pad.updateButtonStates();
        pad.postOnAnimation(this);
    }
}
