/*
 * A single-method interface, so a lambda can implement it.
 */
package unnamed;

/** Opens the display choice. */
public interface DisplaysAction {
    void onDisplays();
}
