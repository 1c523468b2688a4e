/*
 * Finishes the pad's fade-out in one of two ways, picked by kind.
 */
package unnamed;

/**
 * The end of the pad's fade-out when the game leaves: (session, pad) takes the pad off the screen;
 * (0, pad, next) first hides the pad's panel, then runs next.
 */
public final class PadRemovalCallback implements DoneCallback {
    public final int kind;
    public final OverlayView session;
    public final PadOverlayView pad;
    public final DoneCallback next;

    public PadRemovalCallback(OverlayView session, PadOverlayView pad) {
        // This constructor always sets kind 1, so onDone removes the pad from the session view.
        this.kind = 1;
        this.session = session;
        this.pad = pad;
        this.next = null;
    }

    public PadRemovalCallback(int kind, PadOverlayView pad, DoneCallback next) {
        this.kind = kind;
        this.session = null;
        this.pad = pad;
        this.next = next;
    }

    @Override
    public void onDone() {
        // Kind 0 uses only pad and next, and next must be non-null. Any other kind uses only
        // session and pad.
        if (kind == 0) {
            pad.hideActionPanel();
            // next runs after the panel is hidden, so it sees the pad without its panel.
            next.onDone();
        } else {
            session.removeView(pad);
        }
    }
}
