/*
 * FrameLayout that draws a dark rounded pill anchored at the right edge, holding a text label and
 * a level indicator. revealProgress moves the pill's left edge through getRevealX. dispatchDraw
 * uses that edge for the background and the child clip, and the hover and touch checks use it to
 * decide what counts as inside the pill. animateReveal either sets progress and background alpha
 * at once or hands them to a ValueAnimator with a RevealUpdateListener. Hovering changes the
 * indicator's alpha only while the background is hidden.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;
import kotlin.ranges.RangesKt;

// Pill that animates in from the right edge.
public final class ScrollHintLayout extends FrameLayout {
    /**
     * Twenty-three samples that start at 0, peak a little above 1 and end at exactly 1.
     */
    public static final float[] POP_CURVE = {
        0f, 0.06934f, 0.22212f, 0.39942f, 0.56735f, 0.70935f,
        0.82001f, 0.90043f, 0.95496f, 0.98913f, 1.00836f, 1.01737f,
        1.01991f, 1.01875f, 1.01579f, 1.01227f, 1.00889f, 1.00601f,
        1.00375f, 1.0021f, 1.00097f, 1.00026f, 1f
    };

    public final float density;
    public final int pillHeight;
    public final TextView label;
    public final LevelIndicatorView levelView;

    public final Paint fillPaint;
    public final Paint strokePaint;
    public final PathInterpolator revealInterpolator =
            new PathInterpolator(0.2f, 0.8f, 0.2f, 1f);
    public final RevealRunnable showRunnable;
    public final RevealRunnable hideRunnable;

    public boolean hovered;
    public float revealProgress;
    public float backgroundAlpha;
    public ValueAnimator animator;

    public boolean hoverEnabled;

    public ScrollHintLayout(Context context, LevelIndicatorView indicator, float density) {
        super(context);
        this.levelView = indicator;
        this.density = density;
        // For example, density 2 gives a 48-pixel pill; this value is both the label's height and
        // the width of the collapsed pill.
        pillHeight = DensityUtil.roundToInt(24f * density);

        label = new TextView(context);
        label.setTextSize(11f);
        label.setTextColor(0xFFFFFFFF);
        label.setSingleLine();
        label.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        // The label and indicator start invisible, with alpha 0, until a reveal sets their alpha.
        label.setAlpha(0f);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.rgb(16, 23, 39));

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density / 2f);
        strokePaint.setColor(0xFFFFFFFF);

        showRunnable = new RevealRunnable(this, 0);
        hideRunnable = new RevealRunnable(this, 1);

        // Children may draw outside their own bounds; dispatchDraw applies its own clip to the
        // pill area instead.
        setClipChildren(false);
        levelView.setAlpha(0f);
        LayoutParams labelParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, pillHeight, Gravity.RIGHT);
        // The right margin of one pill height keeps the label clear of the square that holds the
        // indicator.
        labelParams.rightMargin = pillHeight;
        labelParams.leftMargin = DensityUtil.roundToInt(8f * density);
        addView(label, labelParams);

        label.setGravity(Gravity.CENTER_VERTICAL);

        int indicatorSize = DensityUtil.roundToInt(18f * density);
        LayoutParams indicatorParams = new LayoutParams(
                indicatorSize, indicatorSize, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        // Centers the indicator in the pill's right square; at density 2 the margin is (48 - 36) /
        // 2 = 6.
        indicatorParams.rightMargin = (pillHeight - indicatorSize) / 2;
        addView(indicator, indicatorParams);
    }

    /**
     * With width 200 and pill 48, progress 0 gives 152, so only the right square shows, and
     * progress 1 gives 0, the full width. The cap keeps the edge at or left of the right border if
     * progress goes negative enough.
     */
    public final float getRevealX() {
        return RangesKt.coerceAtMost(
                getWidth() - pillHeight - revealProgress * (getWidth() - pillHeight),
                getWidth());
    }

    public final void animateReveal(boolean shouldShow) {
        // Cancelling the previous animator first keeps two reveal animations from driving the same
        // fields.
        if (animator != null) {
            animator.cancel();
        }

        levelView.setScaleX(1f);
        levelView.setScaleY(1f);

        // When animators are disabled system-wide, the view jumps straight to the end state. The
        // indicator stays at alpha 0.14 when hidden instead of fading out.
        if (!ValueAnimator.areAnimatorsEnabled()) {
            revealProgress = backgroundAlpha = shouldShow ? 1f : 0f;
            levelView.setAlpha(shouldShow ? 1f : 0.14f);
            label.setAlpha(revealProgress);
            invalidate();
            return;
        }

        // The animated value runs from 0 up to the duration in milliseconds, 550 or 800, over that
        // same time, so each update carries the elapsed milliseconds.
        ValueAnimator showHide = ValueAnimator.ofFloat(0f, shouldShow ? 550f : 800f);
        showHide.setInterpolator(new LinearInterpolator());
        showHide.setDuration(shouldShow ? 550 : 800);
        showHide.addUpdateListener(new RevealUpdateListener(this, shouldShow));
        showHide.start();
        // Kept so a later call or detach can cancel it.
        animator = showHide;
    }

    @Override public final void dispatchDraw(Canvas canvas) {
        float revealX = getRevealX();
        // With background alpha 0.5, the fill alpha is 120 and the stroke alpha is 29. A radius of
        // half the height gives the pill fully round ends.
        if (backgroundAlpha > 0f) {
            float radius = getHeight() / 2f;
            float halfStroke = strokePaint.getStrokeWidth() / 2f;
            fillPaint.setAlpha(DensityUtil.roundToInt(239f * backgroundAlpha));
            strokePaint.setAlpha(DensityUtil.roundToInt(58f * backgroundAlpha));
            canvas.drawRoundRect(revealX, 0f, getWidth(), getHeight(), radius, radius, fillPaint);
            // Insetting by half the stroke width keeps the whole stroke inside the view's bounds.
            canvas.drawRoundRect(revealX + halfStroke, halfStroke,
                    getWidth() - halfStroke, getHeight() - halfStroke, radius, radius, strokePaint);
        }

        // Saving and restoring around the clip keeps it from affecting drawing after the children.
        int checkpoint = canvas.save();
        canvas.clipRect(revealX, 0f, getWidth(), getHeight());
        super.dispatchDraw(canvas);
        canvas.restoreToCount(checkpoint);
    }

    @Override public final void onDetachedFromWindow() {
        // Pending runnables and the animator are stopped so nothing updates the view after detach.
        removeCallbacks(hideRunnable);
        removeCallbacks(showRunnable);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override public final boolean onHoverEvent(MotionEvent event) {
        // A hover counts only when hover is enabled, the pointer is not leaving, and the pointer
        // is at or right of the pill's left edge.
        hovered = hoverEnabled
                && event.getActionMasked() != MotionEvent.ACTION_HOVER_EXIT
                && event.getX() >= getRevealX();
        // While the background is hidden, the indicator brightens under hover and dims otherwise.
        if (hoverEnabled && backgroundAlpha == 0f) {
            levelView.setAlpha(hovered ? 1f : 0.14f);
        }
        return hovered;
    }

    @Override public final boolean onTouchEvent(MotionEvent event) {
        // Let touches outside the pill fall through.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (!hoverEnabled || event.getX() < getRevealX())) {
            // Declining ACTION_DOWN means the rest of the gesture goes elsewhere. When hover is
            // disabled, every touch is passed on.
            return false;
        }
        return super.onTouchEvent(event);
    }

}
