/*
 * Draws an on-screen pad overlay whose key geometry and state come from a native session
 * identified by handle. A full-size PadCanvasView renders the keys, and a rounded top banner
 * (icon, title, subtitle, glow), a temporary action panel and an edit panel sit above it. Size and
 * safe-area changes are sent to Native.padArea. Native.padView then fills nativeValues, and
 * updateButtonStates copies those values by index into the KeyDescriptor entries of buttons. Show
 * and hide transitions are stored as ButtonAnimation objects on keys and are advanced by timestamp
 * each time updateButtonStates runs. Edit, away and hidden modes are mirrored to the native side
 * through padEdit and padAway.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Property;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import ru.galmetia.session.Native;

/**
 * The native side works in dp and Android layout works in pixels: values are divided by density
 * before Native calls and converted back with dpToPx or by multiplying by density.
 */
public final class PadOverlayView extends FrameLayout {
    /**
     * Alpha 235 of 255 makes every panel background about 92% opaque.
     */
    public static final int PANEL_COLOR = Color.argb(235, 34, 36, 40);
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    /**
     * The three PathInterpolators are cubic Bezier easings; EASE_IN drives the hide animations of
     * both keys and the action panel.
     */
    public static final PathInterpolator EASE_IN_INTERPOLATOR = new PathInterpolator(0.42f, 0f, 1f, 1f);
    public static final PathInterpolator EASE_IN_OUT_INTERPOLATOR = new PathInterpolator(0.42f, 0f, 0.58f, 1f);
    public static final PathInterpolator EASE_OUT_INTERPOLATOR = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
    /**
     * PAD_MOVE_INTERPOLATOR eases keys in animateButtonsIn, and PANEL_SHOW_INTERPOLATOR eases the
     * action panel reveal.
     */
    public static final IndexedInterpolator PAD_MOVE_INTERPOLATOR = new IndexedInterpolator(0);
    public static final IndexedInterpolator PAD_FADE_INTERPOLATOR = new IndexedInterpolator(1);
    public static final IndexedInterpolator PANEL_SHOW_INTERPOLATOR = new IndexedInterpolator(2);

    /**
     * Passed as the first argument to every Native call, so all pad state lives in the session it
     * names.
     */
    public final long handle;
    /**
     * Pixels per dp; used by dpToPx and for every dp-to-pixel conversion in this class.
     */
    public final float density;
    /**
     * Called only from updateTriggerHeight, and only when triggerBottomDp actually changes value.
     */
    public final PadChangeListener changeListener;
    /**
     * Matched to native entries by position: entry i of nativeValues goes to buttons.get(i). Null
     * elements are skipped by both readers.
     */
    public final ArrayList<KeyDescriptor> buttons = new ArrayList<KeyDescriptor>();
    public final ArrayList elements = new ArrayList();
    public JSONObject editLabels = new JSONObject();
    /**
     * The list that the animation code sorts, animates and fades; geometry updates go through
     * buttons instead.
     */
    public final ArrayList<KeyDescriptor> keys = new ArrayList<KeyDescriptor>();
    // Each pad entry reported by the native side takes 13 floats.
    public final float[] nativeValues = new float[416];
    /**
     * Full-size drawing surface added first, so every later child draws over it; it is invalidated
     * after each state update.
     */
    public final PadCanvasView padCanvas;
    public final FrameLayout contentFrame;
    public final PadCanvasView iconView;
    public final FrameLayout labelFrame;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Horizontal white gradient that starts transparent and 90dp left of the banner.
     */
    public final View glowView;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint roundStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint measurePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Typeface boldTypeface;
    public final Typeface mediumTypeface;
    public final TickTask tickTask;
    public final ArrayList<ValueAnimator> animators;
    /**
     * Once true, updateTriggerHeight returns at once and updateButtonStates skips the native read
     * but still advances animations.
     */
    public boolean destroyed;
    public boolean editing;
    public boolean hiddenByPerson;
    public boolean removalPosted;
    public boolean buttonsAway;
    /**
     * Lowest bottom edge (y plus height, in dp) among the LT and RT entries; 0 when neither is
     * present.
     */
    public float triggerBottomDp;
    /**
     * Insets in pixels; updateTriggerHeight divides them by density before passing them on.
     */
    public SafeArea safeArea = SafeArea.DEFAULT;
    /**
     * Passed unchanged as the last argument of Native.padArea.
     */
    public double rangeScale = 1.0;
    public String output = "kbm";
    public String exeName = "";
    /**
     * Source of localized text for localString; a missing key yields an empty string.
     */
    public JSONObject strings = new JSONObject();
    /**
     * At most one action panel is attached: showActionPanel removes the previous one and
     * hideActionPanel clears this field.
     */
    public LinearLayout actionPanel;
    public LinearLayout editPanel;
    public PadRemovalCallback stateListener;

    public PadOverlayView(Context context, long handle, float density, PadChangeListener changeListener) {
        super(context);
        this.handle = handle;
        this.density = density;
        this.changeListener = changeListener;
        strokePaint.setStyle(Paint.Style.STROKE);
        roundStrokePaint.setStyle(Paint.Style.STROKE);
        roundStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        roundStrokePaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        boldTypeface = Typeface.DEFAULT_BOLD;
        mediumTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        padCanvas = new PadCanvasView(context, this, 1);
        contentFrame = new FrameLayout(context);
        iconView = new PadCanvasView(context, this, 0);
        labelFrame = new FrameLayout(context);
        titleView = createLabel(14.5f, mediumTypeface, Color.WHITE);
        subtitleView = createLabel(12f, Typeface.DEFAULT, OverlayColors.whiteAlpha(0.62f));
        glowView = new View(context);
        animators = new ArrayList<ValueAnimator>();
        tickTask = new TickTask(20, this);

        // Lets children that are translated or scaled during animations draw outside their
        // parent's bounds.
        setClipChildren(false);
        addView(padCanvas, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        // Clipping to the rounded background outline keeps the sweeping glow inside the banner's
        // corners.
        contentFrame.setBackground(createPanelBackground());
        contentFrame.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        contentFrame.setClipToOutline(true);
        contentFrame.setAlpha(0f);

        // A 28dp icon with 8dp margins fills the 44dp banner height exactly: 8 + 28 + 8 = 44.
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(dpToPx(28f), dpToPx(28f));
        iconParams.leftMargin = dpToPx(8f);
        iconParams.topMargin = dpToPx(8f);
        contentFrame.addView(iconView, iconParams);

        // The title occupies 6 to 24dp and the subtitle 24 to 39dp, both inside the 44dp label
        // frame.
        FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(dpToPx(180f), dpToPx(18f));
        titleParams.topMargin = dpToPx(6f);
        labelFrame.addView(titleView, titleParams);

        FrameLayout.LayoutParams subtitleParams = new FrameLayout.LayoutParams(dpToPx(180f), dpToPx(15f));
        subtitleParams.topMargin = dpToPx(24f);
        labelFrame.addView(subtitleView, subtitleParams);

        FrameLayout.LayoutParams labelFrameParams = new FrameLayout.LayoutParams(dpToPx(180f), dpToPx(44f));
        // 46dp clears the icon: 8dp margin + 28dp icon + 10dp gap.
        labelFrameParams.leftMargin = dpToPx(46f);
        contentFrame.addView(labelFrame, labelFrameParams);

        glowView.setBackground(new android.graphics.drawable.GradientDrawable(
                android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{OverlayColors.whiteAlpha(0f), OverlayColors.whiteAlpha(0.22f), OverlayColors.whiteAlpha(0f)}
        ));
        glowView.setAlpha(0f);
        // -90dp is more than the glow's 70dp width, so it stays fully out of view until moved.
        glowView.setTranslationX(-90f * density);
        contentFrame.addView(glowView, new FrameLayout.LayoutParams(dpToPx(70f), dpToPx(44f)));

        // The banner starts as a 44dp square centered at the top, 14dp down; setContentWidth later
        // widens it.
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(dpToPx(44f), dpToPx(44f), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        contentParams.topMargin = dpToPx(14f);
        addView(contentFrame, contentParams);
    }

    // Writes the "type" and "code" of a binding into two consecutive slots.
    public static final void putTypeAndCode(double[] values, JSONObject binding, int index) {
        // A null binding or a missing key writes 0.0; index + 1 must still be inside values.
        values[index] = binding != null ? binding.optDouble("type", 0.0) : 0.0;
        values[index + 1] = binding != null ? binding.optDouble("code", 0.0) : 0.0;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        // The first non-zero size is what lets updateTriggerHeight reach the native side.
        super.onSizeChanged(w, h, oldW, oldH);
        updateTriggerHeight();
    }

    public final int dpToPx(float dp) {
        // Adding 0.5 before truncation rounds non-negative results to the nearest pixel, e.g. 8dp
        // at density 1.5 gives 12 and 7dp at 1.5 gives 10.5 + 0.5 = 11.
        return (int) (dp * density + 0.5f);
    }

    public final void updateTriggerHeight() {
        // Before layout the size is zero, so nothing is sent until the view has been measured.
        if (getWidth() == 0 || getHeight() == 0 || destroyed) return;

        // Width, height and the left, right and bottom insets are all sent in dp; the top inset is
        // not passed.
        Native.INSTANCE.padArea(
                handle,
                (float) getWidth() / density,
                (float) getHeight() / density,
                safeArea.left / density,
                safeArea.right / density,
                safeArea.bottom / density,
                rangeScale
        );

        // padView refills nativeValues for the new area and returns the entry count; the loop
        // stops at buttons.size() when that is smaller.
        int count = Native.INSTANCE.padView(handle, nativeValues);
        float triggerBottom = 0f;
        for (int index = 0, countLimit = Math.min(count, buttons.size()); index < countLimit; index++) {
            KeyDescriptor key = buttons.get(index);
            String id = key != null ? key.id : null;
            // Only the LT and RT entries count. Offsets 2 and 4 are y and unitHeight, as read in
            // updateButtonStates, so y 20 and height 36 give a bottom of 56dp.
            if (Intrinsics.areEqual(id, "LT") || Intrinsics.areEqual(id, "RT")) {
                int offset = index * 13;
                triggerBottom = Math.max(triggerBottom, nativeValues[offset + 2] + nativeValues[offset + 4]);
            }
        }
        // An unchanged value does not notify the listener, so repeated layouts cause no extra
        // callbacks.
        if (triggerBottom != triggerBottomDp) {
            triggerBottomDp = triggerBottom;
            changeListener.onChanged();
        }
    }

    public final GradientDrawable createPanelBackground() {
        // Each call returns a new drawable, so the banner and the panels never share a mutable
        // background.
        GradientDrawable background = new GradientDrawable();
        // A 22dp radius on 44dp-high panels gives fully rounded ends.
        background.setCornerRadius(22f * density);
        background.setColor(PANEL_COLOR);
        return background;
    }

    public final TextView createLabel(float size, Typeface typeface, int color) {
        TextView textView = new TextView(getContext());
        // Sizes are in sp; turning off font padding keeps the text inside the fixed 18dp and 15dp
        // label heights.
        textView.setTextSize(size);
        textView.setTypeface(typeface);
        textView.setTextColor(color);
        textView.setIncludeFontPadding(false);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

    public final TextView createActionButton(String text, boolean primary, DoneCallback action) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(13f);
        button.setTypeface(mediumTypeface);
        button.setIncludeFontPadding(false);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dpToPx(12f), 0, dpToPx(12f), 0);

        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(14f * density);
        // A primary button gets a solid blue fill; any other button gets a 12% white fill.
        background.setColor(primary ? Color.rgb(0, 96, 254) : OverlayColors.whiteAlpha(0.12f));
        button.setBackground(background);
        button.setClickable(true);
        button.setOnClickListener(new ActionClickListener(0, action));
        return button;
    }

    public final void showActionPanel(String label, List<TextView> actions, long duration) {
        LinearLayout oldPanel = actionPanel;
        // Any existing panel is removed immediately, with no hide animation.
        if (oldPanel != null) removeView(oldPanel);

        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.HORIZONTAL);
        panel.setGravity(Gravity.CENTER_VERTICAL);
        panel.setBackground(createPanelBackground());
        // Right padding is 16dp only when there are no actions, because each action already adds
        // its own 8dp right margin.
        panel.setPadding(dpToPx(16f), 0, actions.isEmpty() ? dpToPx(16f) : 0, 0);

        TextView labelView = createLabel(13.5f, Typeface.DEFAULT, Color.WHITE);
        labelView.setText(label);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(-2, -2);
        if (!actions.isEmpty()) ((LinearLayout.LayoutParams) labelParams).rightMargin = dpToPx(10f);
        panel.addView(labelView, labelParams);

        for (int index = 0, size = actions.size(); index < size; index++) {
            TextView action = actions.get(index);
            LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(-2, dpToPx(28f));
            actionParams.rightMargin = dpToPx(8f);
            panel.addView(action, actionParams);
        }

        // Same 44dp height and 14dp top margin as contentFrame, so the panel overlays the banner
        // position.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, dpToPx(44f), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        ((FrameLayout.LayoutParams) params).topMargin = dpToPx(14f);
        addView(panel, params);

        actionPanel = panel;
        // Only alpha starts at 0 when animations are disabled; offset and scale stay at rest, so
        // the animation changes nothing else.
        panel.setAlpha(0f);
        if (!areAnimationsDisabled()) {
            panel.setTranslationY(-20f * density);
            panel.setScaleX(0.9f);
            panel.setScaleY(0.9f);
        }
        // The reveal starts 200ms after the call and runs for 520ms.
        panel.animate().alpha(1f).translationY(0f).scaleX(1f).scaleY(1f)
                .setStartDelay(200L)
                .setDuration(520L)
                .setInterpolator(PANEL_SHOW_INTERPOLATOR)
                .start();
        // duration is in seconds (3 posts a task 3000ms later); zero or negative keeps the panel
        // until hideActionPanel is called.
        if (duration > 0L) postDelayed(new ActionPanelTask(this, panel, 0), duration * 1000L);
    }

    public final void hideActionPanel() {
        LinearLayout panel = actionPanel;
        if (panel == null) return;
        // Clearing the field before animating makes a second call return early and lets
        // showActionPanel attach a new panel while this one fades.
        actionPanel = null;

        boolean disabled = areAnimationsDisabled();
        // With animations disabled, only alpha animates; otherwise the panel also rises 16dp and
        // shrinks to 94% over 240ms.
        panel.animate()
                .alpha(0f)
                .translationY(disabled ? 0f : -16f * density)
                .scaleX(disabled ? 1f : 0.94f)
                .scaleY(disabled ? 1f : 0.94f)
                .setStartDelay(0L)
                .setDuration(240L)
                .setInterpolator(EASE_IN_INTERPOLATOR)
                .withEndAction(new ActionPanelTask(this, panel, 1))
                .start();
    }

    public final void animateValue(
            float from,
            float to,
            long startDelay,
            long duration,
            TimeInterpolator interpolator
    ) {
        // Every update of the animated value goes to a BannerWidthListener for this view, and each
        // started animator is kept in animators.
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new BannerWidthListener(this, 0));
        animator.start();
        animators.add(animator);
    }

    public final void animateProperty(
            View target,
            Property<View, Float> property,
            float from,
            float to,
            long startDelay,
            long duration,
            TimeInterpolator interpolator
    ) {
        // Same start-and-store pattern as animateValue, but the framework sets the property on
        // target directly.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, property, from, to);
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.start();
        animators.add(animator);
    }

    /**
     * This sorts keys, not buttons. With 0 or 1 entries, no comparator runs.
     */
    public final List sortedButtons() {
        // comparator only runs when there are two or more keys; both paths return a new list, so
        // later changes to keys do not affect a caller's iteration.
        ButtonComparator comparator = new ButtonComparator(1);
        Collection<KeyDescriptor> source = keys;
        if (source.size() <= 1) {
            return CollectionsKt.toList(source);
        }
        Object[] values = source.toArray(new Object[0]);
        if (values.length > 1) Arrays.sort(values, comparator);
        return Arrays.asList(values);
    }

    public final void animateButtonsIn(long delay) {
        // Start times are absolute uptime values, so updateButtonStates can work out progress from
        // the clock alone.
        long now = SystemClock.uptimeMillis();
        Iterator iterator = sortedButtons().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            KeyDescriptor key = (KeyDescriptor) iterator.next();
            ButtonAnimation animation;
            // shown is set before the animation is built, so when the animation ends the key falls
            // back to its native opacity.
            key.shown = true;
            if (areAnimationsDisabled()) {
                // With animations disabled all keys start at now + delay with no stagger, and
                // delay is not scaled here, unlike in the enabled case.
                animation = new ButtonAnimation(0f, 1f, 0f, 0f, now + delay, scaledDuration(300L), LINEAR_INTERPOLATOR);
            } else {
                Map styles = Map2.styles;
                String id = key.id;
                float px;
                // id must not be null: a switch on a null String throws NullPointerException.
                switch (id) {
                    case "A":
                    case "B":
                    case "X":
                    case "Y":
                    case "RB":
                    case "RS":
                    case "RT":
                        px = 18f;
                        break;
                    case "DP":
                    case "LB":
                    case "LS":
                    case "LT":
                        px = -18f;
                        break;
                    default:
                        px = 0f;
                        break;
                }
                float py;
                // Only these four ids take -26; every other id, including unrecognized ones, takes
                // 14.
                if (id.equals("LB") || id.equals("LT") || id.equals("RB") || id.equals("RT")) {
                    py = -26f;
                } else {
                    py = 14f;
                }
                // Entries are staggered by 42ms each. With delay 0 and scale 1, the key at index 2
                // starts 84ms after now and runs 620ms.
                animation = new ButtonAnimation(
                        0f,
                        0.72f,
                        px,
                        py,
                        scaledDuration(index * 42L + delay) + now,
                        scaledDuration(620L),
                        PAD_MOVE_INTERPOLATOR
                );
            }

            // Replaces any running animation, including an unfinished hide.
            key.animation = animation;
            index += 1;
        }

        // Runs one update at once so the new animations take effect from the current time.
        updateButtonStates();
    }

    public final void animateButtonsOut(boolean quick, DoneCallback onDone) {
        ReversibleList reversed = new ReversibleList(sortedButtons());
        // With no keys, onDone runs synchronously because no animation would ever call it.
        if (reversed.isEmpty()) {
            onDone.onDone();
            return;
        }

        long now = SystemClock.uptimeMillis();
        // Quick mode uses a 14ms stagger and 220ms runs; the default is 22ms and 300ms.
        long delay = quick ? 14L : 22L;
        long duration = quick ? 220L : 300L;
        ReversibleIterator iterator = (ReversibleIterator) reversed.iterator();
        ListIterator listIterator = iterator.listIterator;
        int steps = 0;
        while (listIterator.hasPrevious()) {
            KeyDescriptor key = (KeyDescriptor) listIterator.previous();
            key.shown = false;
            // Each hide starts from the key's current alpha, scale and offsets, so an interrupted
            // entry animation reverses from where it stands.
            float fromAlpha = key.alpha;
            float fromScale = key.scale;
            float horizontalOffset = key.offsetX;
            float verticalOffset = key.offsetY;
            float toScale = areAnimationsDisabled() ? 1f : 0.82f;
            // Five keys, not quick, scale 1: the last one visited starts 88ms after now and ends
            // at 388ms.
            long startDelay = scaledDuration(steps * delay) + now;
            long actualDuration = scaledDuration(duration);
            // Only the entry visited last carries onDone, and updateButtonStates calls it when
            // that entry's progress reaches 1.
            boolean isLast = steps == reversed.list.size() - 1;
            DoneCallback listener = isLast ? onDone : null;
            key.animation = new ButtonAnimation(
                    fromAlpha,
                    fromScale,
                    horizontalOffset,
                    verticalOffset,
                    0f,
                    toScale,
                    startDelay,
                    actualDuration,
                    EASE_IN_INTERPOLATOR,
                    listener
            );
            steps += 1;
        }

        updateButtonStates();
    }

    public final boolean areAnimationsDisabled() {
        float scale = 1.0f;
        try {
            // A failed lookup leaves scale at 1, which counts as enabled; only an exact 0 counts
            // as disabled.
            scale = Settings.Global.getFloat(getContext().getContentResolver(), "animator_duration_scale", 1.0f);
        } catch (Exception ignored) {
        }
        return scale == 0.0f;
    }

    /**
     * Multiplies by the same system setting: 620ms at scale 0.5 gives 310ms, and at scale 0 gives
     * 0.
     */
    public final long scaledDuration(long durationMs) {
        float duration = durationMs;
        float scale = 1.0f;
        try {
            scale = Settings.Global.getFloat(getContext().getContentResolver(), "animator_duration_scale", 1.0f);
        } catch (Exception ignored) {
        }
        long scaled = (long) (scale * duration);
        // A negative product is clamped to 0, and a 0 duration makes updateButtonStates jump
        // straight to progress 1.
        return scaled < 0L ? 0L : scaled;
    }

    public final void updateButtonStates() {
        if (!destroyed) {
            // Phase one copies native geometry into buttons. Phase two below advances the
            // animations on keys whether or not this phase ran.
            int count = Native.INSTANCE.padView(handle, nativeValues);
            for (int index = 0, countLimit = Math.min(count, buttons.size()); index < countLimit; index++) {
                KeyDescriptor key = buttons.get(index);
                if (key != null) {
                    int offset = index * 13;
                    // Offset 0 of each 13-float entry is not read here; offsets 1 to 12 map
                    // one-to-one onto key fields.
                    key.x = nativeValues[offset + 1];
                    key.y = nativeValues[offset + 2];
                    key.unitWidth = nativeValues[offset + 3];
                    key.unitHeight = nativeValues[offset + 4];
                    key.circleX = nativeValues[offset + 5];
                    key.circleY = nativeValues[offset + 6];
                    key.pressed = nativeValues[offset + 7] != 0f;
                    key.mask = (int) nativeValues[offset + 8];
                    key.opacity = nativeValues[offset + 9];
                    key.active = nativeValues[offset + 10] != 0f;
                    key.isMeter = nativeValues[offset + 11] != 0f;
                    // Only the upper bound is clamped, so a value above 1 becomes 1 but a negative
                    // value passes through.
                    key.meterValue = RangesKt.coerceAtMost(nativeValues[offset + 12], 1f);
                }
            }
        }

        long now = SystemClock.uptimeMillis();
        // Iterates over a copy, so an onEnd callback can change keys without breaking the loop.
        for (KeyDescriptor key : CollectionsKt.toList(keys)) {
            ButtonAnimation animation = key.animation;
            if (animation == null) {
                // With no animation, a shown key follows native opacity at full scale and a hidden
                // key stays transparent with its scale unchanged.
                if (key.shown) {
                    key.alpha = key.opacity;
                    key.scale = 1f;
                } else {
                    key.alpha = 0f;
                }
                key.offsetX = 0f;
                key.offsetY = 0f;
                continue;
            }
            float targetAlpha = animation.toAlpha;
            long start = animation.startTime;
            // Progress is clock-based. With start 1000, now 1310 and duration 620, it is 0.5;
            // before start it is 0.
            float progress = now < start ? 0f : animation.duration <= 0L ? 1f : RangesKt.coerceAtMost((float) (now - start) / animation.duration, 1f);
            float eased = animation.interpolator.getInterpolation(progress);
            // NaN as the target alpha means fade toward the key's current native opacity.
            if (Float.isNaN(targetAlpha)) {
                targetAlpha = key.opacity;
            }
            float fromAlpha = animation.fromAlpha;
            key.alpha = RangesKt.coerceAtMost((targetAlpha - fromAlpha) * eased + fromAlpha, 1f);
            float fromScale = animation.fromScale;
            key.scale = (animation.toScale - fromScale) * eased + fromScale;
            float inverse = 1f - eased;
            // Offsets shrink toward 0 as the eased value goes to 1, so every animation ends at the
            // key's resting position.
            key.offsetX = animation.fromOffsetX * inverse;
            key.offsetY = animation.fromOffsetY * inverse;
            if (progress >= 1f) {
                // The animation is cleared before onEnd runs, so a callback that installs a new
                // animation is not overwritten.
                key.animation = null;
                DoneCallback onEnd = animation.onEnd;
                if (onEnd != null) onEnd.onDone();
            }
        }
        padCanvas.invalidate();
    }

    public final void drawShadowText(Canvas canvas, String text, float cx, float cy, float size, Typeface typeface, int color) {
        Paint paint = textPaint;
        paint.setTextSize(size);
        paint.setTypeface(typeface);
        paint.setColor(color);
        int alpha = Color.alpha(color);
        // Shadow alpha is 45% of the text alpha, so at 255 it is 0.45 black and fainter text casts
        // a fainter shadow.
        paint.setShadowLayer(
                1f * density,
                0f,
                1f * density,
                OverlayColors.blackAlpha(alpha * 0.45f / 255f)
        );
        Paint.FontMetrics metrics = paint.getFontMetrics();
        canvas.drawText(
                text,
                cx,
                cy - (metrics.ascent + metrics.descent) / 2f,
                paint
        );
    }

    public final String getOutput() {
        return output;
    }

    public final boolean getEditing() {
        return editing;
    }

    public final boolean getButtonsAway() {
        return buttonsAway;
    }

    public final boolean getHiddenByPerson() {
        return hiddenByPerson;
    }

    public final float getTriggerBottomDp() {
        return triggerBottomDp;
    }

    public final String localString(String key) {
        JSONObject strings = this.strings;
        return strings.optString(key, "");
    }

    public final void setSafe(SafeArea area) {
        // Relies on SafeArea.equals, so an equal area causes no native update.
        if (area.equals(safeArea)) return;
        safeArea = area;
        updateTriggerHeight();
    }

    public final void setButtonsAway(boolean away) {
        if (buttonsAway == away) return;

        buttonsAway = away;
        // Native is told the pad is away if either this flag or hiddenByPerson is set.
        Native.INSTANCE.padAway(handle, away || hiddenByPerson);
        // Keys animate back in only when both flags are clear; going away animates nothing here.
        if (!away && !hiddenByPerson) {
            animateButtonsIn(0L);
        }
        padCanvas.invalidate();
    }

    public final void setEditing(boolean value) {
        if (editing == value) return;
        editing = value;
        Native.INSTANCE.padEdit(handle, value);
        // Entering edit mode while hidden first runs dismissByBack, which also sends the "back"
        // game action.
        if (value && hiddenByPerson) dismissByBack();

        // The edit panel is rebuilt each time edit mode turns on; turning it off only removes the
        // panel.
        LinearLayout oldPanel = editPanel;
        if (oldPanel != null) removeView(oldPanel);
        editPanel = null;

        if (value) {
            LinearLayout panel = new LinearLayout(getContext());
            panel.setOrientation(LinearLayout.HORIZONTAL);
            panel.setGravity(Gravity.CENTER_VERTICAL);
            panel.setBackground(createPanelBackground());
            panel.setPadding(dpToPx(16f), 0, dpToPx(4f), 0);
            panel.setClickable(true);

            TextView label = createLabel(13.5f, Typeface.DEFAULT, Color.WHITE);
            label.setText(localString("editHint"));
            LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(-2, -2);
            ((LinearLayout.LayoutParams) labelParams).rightMargin = dpToPx(10f);
            panel.addView(label, labelParams);

            List<TextView> actions = (List<TextView>) ListUtils.asList(new TextView[]{
                    createActionButton(localString("editReset"), false, new EditPanelAction(this, 3)),
                    createActionButton(localString("editDone"), true, new EditPanelAction(this, 4))
            });
            for (int index = 0, size = actions.size(); index < size; index++) {
                TextView action = actions.get(index);
                LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(-2, dpToPx(28f));
                actionParams.rightMargin = dpToPx(8f);
                panel.addView(action, actionParams);
            }

            // The panel sits at 30% of the view height minus 22dp; at 1080px high and density 2,
            // that is 324 - 44 = 280px.
            int height = (int) ((float) getHeight() * 0.3f) - dpToPx(22f);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, dpToPx(44f), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            ((FrameLayout.LayoutParams) params).topMargin = height;
            addView(panel, params);
            editPanel = panel;
        }

        padCanvas.invalidate();
    }

    public final void showPopupMenu(float x, float y, PopupMenuFiller menuFiller) {
        // PopupMenu needs an anchor View, so a 1x1 view is added at the dp position x, y converted
        // to pixels.
        View anchor = new View(getContext());
        FrameLayout.LayoutParams anchorParams = new FrameLayout.LayoutParams(1, 1);
        anchorParams.leftMargin = (int) (x * density);
        anchorParams.topMargin = (int) (y * density);
        addView(anchor, anchorParams);

        PopupMenu popupMenu = new PopupMenu(getContext(), anchor);
        HashMap actions = new HashMap();
        Menu menu = popupMenu.getMenu();
        // menuFiller fills both the menu and the actions map, and MenuItemListener looks up clicks
        // in that map.
        menuFiller.invoke(menu, actions);
        popupMenu.setOnMenuItemClickListener(new MenuItemListener(actions));
        // The anchor is handed to the dismiss listener together with this view.
        popupMenu.setOnDismissListener(new MenuDismissListener(this, anchor));
        popupMenu.show();
    }

    public final void dismissByBack() {
        // The order is: hide the panel, clear the hidden flag, sync the away state to native,
        // restore keys after 120ms if not away, then send "back".
        hideActionPanel();
        hiddenByPerson = false;
        Native.INSTANCE.padAway(handle, buttonsAway);
        if (!buttonsAway) animateButtonsIn(120L);
        Native.INSTANCE.gameAction(handle, "back");
    }

    public final void setContentWidth(float dp) {
        FrameLayout content = contentFrame;
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        // The cast holds because contentFrame was added to this FrameLayout with
        // FrameLayout.LayoutParams; 240dp at density 2 sets a width of 480px.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
        params.width = dpToPx(dp);
        content.setLayoutParams(params);
    }
}
