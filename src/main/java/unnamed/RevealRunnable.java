/*
 * Runnable posted to start the reveal animation: kind 0 passes true to animateReveal, and any
 * other kind passes false.
 */
package unnamed;

/** The TV handle's label: 0 slides it out, 1 slides it back. */
public final class RevealRunnable implements Runnable {
    public final ScrollHintLayout layout;
    public final int kind;

    public RevealRunnable(ScrollHintLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void run() {
        layout.animateReveal(kind == 0);
    }
}
