/*
 * A single-method callback; MenuClickListener calls it after closing the TV menu for every row
 * except kind 1.
 */
package unnamed;

/** Told when the pad's layout changes what sits around it. */
public interface PadChangeListener {
    void onChanged();
}
