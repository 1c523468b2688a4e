/*
 * Moves the onboarding overlay through its cards or closes it.
 */
package unnamed;

import android.view.View;

/** The onboarding cards' buttons: 0 Skip, 1 Next (Done on the last card). */
public final class OnboardingClickListener implements View.OnClickListener {
    public final OnboardingOverlay overlay;
    public final int kind;

    public OnboardingClickListener(OnboardingOverlay overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Cards are numbered 0 to 2: Next on card 1 shows card 2, while Next on card 2 and Skip on
        // any card close the overlay.
        if (kind == 1 && overlay.index < 2) {
            overlay.showPage(overlay.index + 1);
        } else {
            overlay.dismiss();
        }
    }
}
