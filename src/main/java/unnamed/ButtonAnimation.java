/*
 * A value object holding the start state, the target alpha and scale, the timing, an easing curve
 * and an optional end callback. The short constructor targets scale 1 with no end callback.
 */
package unnamed;

import android.animation.TimeInterpolator;

/** A pad key's move from one alpha, scale and offset to its target; a NaN toAlpha fades to the key's native opacity. */
public final class ButtonAnimation {
    public final float fromAlpha;
    public final float fromScale;
    public final float fromOffsetX;
    public final float fromOffsetY;
    /**
     * NaN marks the key's own opacity; test it with Float.isNaN, since NaN never equals itself.
     */
    public final float toAlpha;
    public final float toScale;
    public final long startTime;
    public final long duration;
    public final TimeInterpolator interpolator;
    /**
     * May be null, as the short constructor passes, so callers must check before running it.
     */
    public final DoneCallback onEnd;

    public ButtonAnimation(float fromAlpha, float fromScale, float fromOffsetX, float fromOffsetY, long startTime, long duration,
            TimeInterpolator interpolator) {
        // Offsets have no target field, so callers treat them as moving toward zero.
        this(fromAlpha, fromScale, fromOffsetX, fromOffsetY, Float.NaN, 1f, startTime, duration, interpolator, null);
    }

    public ButtonAnimation(float fromAlpha, float fromScale, float fromOffsetX, float fromOffsetY, float toAlpha, float toScale,
            long startTime, long duration, TimeInterpolator interpolator, DoneCallback onEnd) {
        this.fromAlpha = fromAlpha;
        this.fromScale = fromScale;
        this.fromOffsetX = fromOffsetX;
        this.fromOffsetY = fromOffsetY;
        this.toAlpha = toAlpha;
        this.toScale = toScale;
        this.startTime = startTime;
        this.duration = duration;
        this.interpolator = interpolator;
        this.onEnd = onEnd;
    }
}
