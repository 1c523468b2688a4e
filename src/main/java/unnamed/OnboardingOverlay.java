/*
 * Full-screen dimmed overlay showing a three-page tutorial card with an animated illustration
 * band, a title, a message and two buttons. Each page's text comes from the store under keys built
 * from a fixed list of page keys, and the two buttons get click listeners bound to this overlay
 * with codes 0 and 1. showPage swaps the text and replaces the illustration animation, cancelling
 * the previous page's animators first so they do not pile up. dismiss stops the animations,
 * detaches the overlay from its parent and notifies the listener.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class OnboardingOverlay extends FrameLayout {

  public final AppInstanceStore store;
  public final DismissListener listener;
  /**
   * Pixels per dp, read once; dp() and the dot offsets scale by it.
   */
  public final float density;

  public final TextView titleView;
  public final TextView messageView;
  public final FrameLayout illustrationContainer;
  public final TextView skipButton;
  public final TextView nextButton;

  /**
   * Page currently shown, set by showPage.
   */
  public int index = 0;
  /**
   * Animators of the current page, kept so they can be cancelled on a page change or on dismissal.
   */
  public final ArrayList<ValueAnimator> animators = new ArrayList<>();

  public OnboardingOverlay(Context context, AppInstanceStore store, DismissListener listener) {
    super(context);
    this.store = store;
    this.listener = listener;
    this.density = context.getResources().getDisplayMetrics().density;
    this.titleView = new TextView(context);
    this.messageView = new TextView(context);
    this.illustrationContainer = new FrameLayout(context);
    this.skipButton = new TextView(context);
    this.nextButton = new TextView(context);
    // Alpha 153 of 255 gives about 60% black behind the card.
    setBackgroundColor(android.graphics.Color.argb(153, 0, 0, 0));
    // As a clickable view, the overlay consumes touches so the views beneath do not receive them.
    setClickable(true);
    LinearLayout card = new LinearLayout(context);
    card.setOrientation(LinearLayout.VERTICAL);
    int cardPadding = dp(22);
    card.setPadding(cardPadding, cardPadding, cardPadding, dp(18));
    GradientDrawable cardBackground = new GradientDrawable();
    cardBackground.setCornerRadius(24 * density);
    cardBackground.setColor(android.graphics.Color.rgb(31, 33, 40));
    card.setBackground(cardBackground);
    // Fixed 110dp band above the text where addDot places the animated dots.
    card.addView(illustrationContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(110)));
    titleView.setTextColor(android.graphics.Color.WHITE);
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
    titleView.setGravity(Gravity.CENTER);
    messageView.setTextColor(android.graphics.Color.argb(191, 255, 255, 255));
    messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    messageView.setGravity(Gravity.CENTER);
    messageView.setPadding(0, dp(10), 0, dp(14));
    card.addView(titleView);
    card.addView(messageView);
    LinearLayout actions = new LinearLayout(context);
    actions.setOrientation(LinearLayout.HORIZONTAL);
    skipButton.setTextColor(android.graphics.Color.rgb(64, 156, 255));
    skipButton.setGravity(Gravity.CENTER);
    skipButton.setOnClickListener(new OnboardingClickListener(this, 0));
    nextButton.setTextColor(android.graphics.Color.WHITE);
    nextButton.setGravity(Gravity.CENTER);
    GradientDrawable nextBackground = new GradientDrawable();
    nextBackground.setCornerRadius(22 * density);
    nextBackground.setColor(android.graphics.Color.rgb(10, 132, 255));
    nextButton.setBackground(nextBackground);
    nextButton.setOnClickListener(new OnboardingClickListener(this, 1));
    // Zero width with weight 1 splits the row evenly between the two buttons.
    actions.addView(skipButton, new LinearLayout.LayoutParams(0, dp(44), 1));
    actions.addView(nextButton, new LinearLayout.LayoutParams(0, dp(44), 1));
    card.addView(actions);
    FrameLayout.LayoutParams cardParams =
        new FrameLayout.LayoutParams(dp(300), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    addView(card, cardParams);
    // Fills in the first page as soon as the views exist.
    showPage(0);
  }

  public final int dp(int dp) {
    // Truncates rather than rounds: at density 2.75, dp(22) is 60.5, giving 60.
    return (int) ((dp) * density);
  }

  /**
   * Adds a 32dp light circle centered in the illustration band, shifted horizontally by offset dp,
   * and returns it so the caller can animate it.
   */
  public final View addDot(float offset) {
    View dot = new View(getContext());
    GradientDrawable dotBackground = new GradientDrawable();
    dotBackground.setShape(GradientDrawable.OVAL);
    dotBackground.setColor(android.graphics.Color.argb(217, 255, 255, 255));
    dot.setBackground(dotBackground);
    FrameLayout.LayoutParams dotParams =
        new FrameLayout.LayoutParams(dp(32), dp(32), Gravity.CENTER);
    illustrationContainer.addView(dot, dotParams);
    dot.setTranslationX(offset * density);
    return dot;
  }

  public final void showPage(int index) {
    final List<?> pageKeys;
    this.index = index;
    // index picks one of these three keys, so only 0 to 2 are meaningful.
    pageKeys = ListUtils.asList(new String[] {"cardTouch", "cardTwo", "cardHold"});

    // For page 1 this reads cardTwo.title, and below cardTwo.text.
    String title = store.getStringOrEmpty((String) pageKeys.get(index) + ".title");
    titleView.setText(title);

    String message = store.getStringOrEmpty((String) pageKeys.get(index) + ".text");
    messageView.setText(message);

    String skipText = store.getStringOrEmpty("skip");
    skipButton.setText(skipText);

    // The last page hides skip with INVISIBLE, so it keeps its half of the row, and shows done
    // instead of next.
    skipButton.setVisibility(index == 2 ? View.INVISIBLE : View.VISIBLE);

    String buttonText = this.index == 2 ? "done" : "next";
    nextButton.setText(store.getStringOrEmpty(buttonText));

    final ArrayList<ValueAnimator> animators = this.animators;
    // Old animators are cancelled before their dots are removed; otherwise they would keep running
    // on detached views.
    for (ValueAnimator animator : animators) {
      animator.cancel();
    }
    animators.clear();
    this.illustrationContainer.removeAllViews();
    // Each page gets its own dot animation: pulse, slide apart, or fade.
    if (index != 0) {
      if (index != 1) {
        // Page 2 fades one dot between full and 35% opacity; repeat mode 2 is REVERSE and count -1
        // is INFINITE, so it pulses back and forth without end.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(addDot(0.0f), "alpha", new float[] {1.0f, 0.35f});
        alphaAnimator.setDuration(1200L);
        alphaAnimator.setRepeatMode(2);
        alphaAnimator.setRepeatCount(-1);
        alphaAnimator.start();
        animators.add(alphaAnimator);
      } else {
        for (Object value : ListUtils.asList(new Float[] {-1.0f, 1.0f})) {
          // Page 1 slides two dots outward and back: direction -1 starts the dot at -20dp, where
          // addDot placed it, and moves it to -60dp, both converted to pixels.
          float direction = ((Number) value).floatValue();
          float offset = direction * 20.0f;
          final View dot = addDot(offset);
          ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(dot, "translationX", new float[] {offset * density, direction * 60.0f * density});
          slideAnimator.setDuration(1000L);
          slideAnimator.setRepeatMode(2);
          slideAnimator.setRepeatCount(-1);
          slideAnimator.start();
          animators.add(slideAnimator);
        }
      }
    } else {
      // Page 0 shrinks one dot to 70% and back every 1.4 s; with the default restart mode, the
      // closing 1.0 keyframe brings it back to full size before each cycle starts again.
      final float[] values = new float[] {1.0f, 0.7f, 1.0f};
      final View dot = addDot(0.0f);
      ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(dot, "scaleX", values);
      scaleXAnimator.setDuration(1400L);
      scaleXAnimator.setRepeatCount(-1);
      scaleXAnimator.start();
      animators.add(scaleXAnimator);
      ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(dot, "scaleY", values);
      scaleYAnimator.setDuration(1400L);
      scaleYAnimator.setRepeatCount(-1);
      scaleYAnimator.start();
      animators.add(scaleYAnimator);
    }
  }

  public final void dismiss() {
    for (ValueAnimator animator : this.animators) {
      animator.cancel();
    }
    // The overlay is removed only when its parent is a ViewGroup, but the listener is notified
    // either way.
    ViewParent viewParent = getParent();
    ViewGroup viewGroup = null;
    if (viewParent instanceof ViewGroup) {
      viewGroup = (ViewGroup) viewParent;
    }
    if (viewGroup != null) {
      viewGroup.removeView(this);
    }
    this.listener.onDismiss();
  }
}
