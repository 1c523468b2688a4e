/*
 * Holds one animation step's type, duration and optional interpolator, plus a mutable progress
 * value that callers set and later read back through the interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * A single step of an animation.
 */
public abstract class AnimationStep {

  public final int type;
  public final long duration;
  public final Interpolator interpolator;

  /** Current animation progress. */
  public float progress;

  public AnimationStep(int type, Interpolator interpolator, long duration) {
    this.type = type;
    this.interpolator = interpolator;
    this.duration = duration;
  }

  public long getDuration() {
    return duration;
  }

  /**
   * Falls back to the raw progress when the interpolator is null, so a step without easing
   * advances linearly.
   */
  public float getInterpolatedProgress() {
    float p = progress;
    if (this.interpolator != null) {
      p = interpolator.getInterpolation(p);
    }
    return p;
  }

  public int getType() {
    return type;
  }

  public void setProgress(float progress) {
    this.progress = progress;
  }
}
