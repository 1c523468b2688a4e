/*
 * A single-method interface with no arguments or result, so a lambda can implement it.
 */
package unnamed;

/** Runs when an animation or panel action is done. */
public interface DoneCallback {
    void onDone();
}
