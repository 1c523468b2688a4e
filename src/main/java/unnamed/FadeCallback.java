/*
 * An empty DoneCallback for an animation that needs no follow-up.
 */
package unnamed;

/** The end of the pad keys' fade when the person hides the pad: the notice already shows, nothing more to do. */
public final class FadeCallback implements DoneCallback {
    @Override
    public void onDone() {
    }
}
