/*
 * Animator callback that turns elapsed time into a 0 to 1 progress and writes it into the layout's
 * drawing state and child alphas.
 */
package unnamed;

import android.animation.ValueAnimator;

/** One step of the TV handle's reveal: the animated value is ms into a 550 ms show or an 800 ms hide. */
public final class RevealUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScrollHintLayout layout;
    public final boolean show;

    public RevealUpdateListener(ScrollHintLayout layout, boolean show) {
        this.layout = layout;
        this.show = show;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Example: 275 ms into a show gives t = 0.5, and 400 ms into a hide also gives 0.5.
        float t = (Float) animator.getAnimatedValue() / (show ? 550f : 800f);
        float eased = layout.revealInterpolator.getInterpolation(t);
        // A hide runs the same eased curve backwards, so progress falls from 1 to 0.
        float progress = show ? eased : 1f - eased;
        layout.revealProgress = progress;
        layout.backgroundAlpha = progress;
        layout.label.setAlpha(progress);
        // The level view never fully vanishes: progress 0 gives alpha 0.14, and progress 1 gives
        // 1.0.
        layout.levelView.setAlpha(0.14f + 0.86f * progress);
        layout.invalidate();
    }
}
