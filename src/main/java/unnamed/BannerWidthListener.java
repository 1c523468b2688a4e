/*
 * On each animation frame, passes the animator's current value to setContentWidth; the cast means
 * the animator must produce Float values, as ValueAnimator.ofFloat does.
 */
package unnamed;

import android.animation.ValueAnimator;

/** The pad banner's width animation. */
public final class BannerWidthListener implements ValueAnimator.AnimatorUpdateListener {
    public final PadOverlayView pad;
    public final int kind;

    public BannerWidthListener(PadOverlayView pad, int kind) {
        this.pad = pad;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        pad.setContentWidth((Float) animator.getAnimatedValue());
    }
}
