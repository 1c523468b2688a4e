/*
 * Maps animation progress t in 0..1 to eased progress. Cases 1 and 2 give exactly 0 at t 0 and 1
 * at t 1; case 0 starts at 0 and ends just under 1 (about 0.9992).
 */
package unnamed;

import android.animation.TimeInterpolator;

/** The pad's curves: 0 a key's springy entry, 1 a fade, 2 a panel opening with a slight overshoot. */
public final class IndexedInterpolator implements TimeInterpolator {
    public final int index;

    public IndexedInterpolator(int index) {
        this.index = index;
    }

    @Override
    public float getInterpolation(float t) {
        switch (index) {
            case 0: {
                // Damped spring: passes 1 early, settles by the end.
                return (float) (1 - Math.exp(-6 * t) * Math.cos(2.4 * Math.PI * t)) ;
            }
            case 1:
                // Quadratic ease-out: t 0.5 gives 0.75.
                return 1 - (1 - t) * (1 - t);
            default: {
                float s = 1.4f;
                float u = t - 1;
                // Back ease-out with s 1.4: it rises above 1 near the end and returns to exactly 1
                // at t 1.
                return u * u * ((s + 1) * u + s) + 1;
            }
        }
    }
}
