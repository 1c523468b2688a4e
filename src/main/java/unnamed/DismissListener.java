/*
 * A single-method interface, so a lambda can implement it.
 */
package unnamed;

/** Told when the onboarding cards close. */
public interface DismissListener {
    void onDismiss();
}
