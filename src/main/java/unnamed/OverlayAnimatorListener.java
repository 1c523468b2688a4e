package unnamed;

import android.animation.ValueAnimator;

/** The pad banner's width animation. */
public final class OverlayAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final PadOverlayView pad;
    public final int kind;

    public OverlayAnimatorListener(PadOverlayView pad, int kind) {
        this.pad = pad;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        pad.setContentWidth((Float) animator.getAnimatedValue());
    }
}
