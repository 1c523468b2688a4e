/*
 * Builds and runs a floating toolbar over a remote session: an anchor view (the level indicator,
 * or in compact mode a handle wrapping it at the top right) and a hidden row of five text buttons,
 * both added to the container. Listener classes receive this instance and call back into it. show,
 * hide and layoutMenu keep the visible flag, the row's visibility and Native.suppress in step, and
 * each show or display-menu opening reposts autoHideTask 4 s ahead on the main-looper handler.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import ru.galmetia.session.Native;

public final class RemoteToolbar {
    /**
     * True only between show and hide; hide checks it so the row is hidden and suppression
     * released once per show.
     */
    public boolean visible;
    public boolean collapsed;
    public final Activity activity;
    public final OverlayView container;
    public final long sessionHandle;
    public final float density;
    public final OverlayView session;
    public final boolean compact;
    /**
     * 56 dp in pixels, e.g. density 2 gives 112; it sizes the non-compact anchor and the pill in
     * layoutMenu.
     */
    public final int buttonSize;
    public final LevelIndicatorView pill;        // always the level indicator (for gesture + layout)
    public final ScrollHintLayout handle;        // compact-mode handle, else null
    public final View anchor;                    // view added to the container
    public final LinearLayout buttonRow;
    public AppInstanceStore labels = new AppInstanceStore(new org.json.JSONObject());
    public String displayInfo = ""; // space-separated; the first token is the display count
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TickTask autoHideTask = new TickTask(26, this);
    /**
     * Side of the pill the row opens on in layoutMenu; setCollapsed forces it to false and later
     * restores it from savedOnLeft.
     */
    public boolean onLeft = true;
    public float marginRatio = 0.12f;
    public boolean savedOnLeft = true;
    public float savedMarginRatio = 0.12f;
    public final HashMap buttons = new HashMap();

    public RemoteToolbar(final Activity activity, final OverlayView container, long sessionHandle, float density, OverlayView session, boolean compact) {
        activity.getClass();
        this.activity = activity;
        this.container = container;
        this.sessionHandle = sessionHandle;
        this.density = density;
        this.session = session;
        this.compact = compact;
        this.buttonSize = (int) (density * 56.0f);
        LevelIndicatorView levelIndicatorView = new LevelIndicatorView(activity, density, compact);
        this.pill = levelIndicatorView;
        ScrollHintLayout scrollHintLayout;
        if (compact) {
            scrollHintLayout = new ScrollHintLayout(activity, levelIndicatorView, density);
            scrollHintLayout.setOnClickListener(new ToolbarClickListener(this, 0));
            scrollHintLayout.setFocusable(false);
            // The handle answers a mouse; its label shows as the screen opens and slides back after 4 s.
            scrollHintLayout.hoverEnabled = true;
            scrollHintLayout.post(scrollHintLayout.showRunnable);
            scrollHintLayout.postDelayed(scrollHintLayout.hideRunnable, 4000L);
        } else {
            scrollHintLayout = null;
        }
        this.handle = scrollHintLayout;
        // The anchor is the view the container holds: the handle in compact mode, otherwise the
        // pill itself.
        this.anchor = scrollHintLayout != null ? scrollHintLayout : levelIndicatorView;

        // Buttons row (horizontal).
        this.buttonRow = new LinearLayout(activity);

        // Compact anchors wrap their width at 24 dp tall in the top-right corner; others are a
        // buttonSize square.
        container.addView(this.anchor, compact ? new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, dp(24), Gravity.TOP | Gravity.RIGHT) : new FrameLayout.LayoutParams(this.buttonSize, this.buttonSize));

        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(22.0f * density);
        gradientDrawable.setColor(Color.argb(235, 34, 36, 40));
        buttonRow.setBackground(gradientDrawable);
        buttonRow.setPadding(dp(6), dp(4), dp(6), dp(4));
        this.buttonRow.setVisibility(View.GONE);
        // Width wraps content; the 52 dp height matches the exact height layoutMenu measures with.
        container.addView(this.buttonRow, new FrameLayout.LayoutParams(-2, dp(52)));
        // The list order fixes both the buttons' left-to-right order and which key each view is
        // stored under, since it.next() is read after each view is added.
        Iterator it = ListUtils.asList(new String[]{"keyboard", "mode", "displays", "more", "disconnect"}).iterator();
        while (it.hasNext()) {
            TextView textView = new TextView(this.activity);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(dp(10), 0, dp(10), 0);
            textView.setMinWidth(dp(56));
            textView.setSingleLine(true);
            this.buttonRow.addView(textView, new LinearLayout.LayoutParams(-2, -1));
            this.buttons.put(it.next(), textView);
        }
        TextView keyboardView = (TextView) this.buttons.get("keyboard");
        // Click listener ids 1 to 5 follow the button order; the keyboard button also takes a long
        // click, and id 0 belongs to the compact handle.
        keyboardView.setOnClickListener(new ToolbarClickListener(this, 1));
        TextView keyboardLongPressView = (TextView) this.buttons.get("keyboard");
        keyboardLongPressView.setOnLongClickListener(new ToolbarLongClickListener(this));
        TextView modeView = (TextView) this.buttons.get("mode");
        modeView.setOnClickListener(new ToolbarClickListener(this, 2));
        TextView displaysView = (TextView) this.buttons.get("displays");
        displaysView.setOnClickListener(new ToolbarClickListener(this, 3));
        TextView moreView = (TextView) this.buttons.get("more");
        moreView.setOnClickListener(new ToolbarClickListener(this, 4));
        TextView disconnectView = (TextView) this.buttons.get("disconnect");
        disconnectView.setOnClickListener(new ToolbarClickListener(this, 5));
        if (!this.compact) {
            this.pill.setOnTouchListener(new ToolbarTouchListener(this));
        }
    }

    public final void updateLabels() {
        String keyboardLabel = this.labels.getStringOrEmpty("keyboard");
        // Mode 1 picks the modeTouchpad label; any other mode picks modeTouch.
        String modeLabel = this.labels.getStringOrEmpty(this.session.getMode() == 1 ? "modeTouchpad" : "modeTouch");
        PointPair[] pairs = {new PointPair("keyboard", keyboardLabel), new PointPair("mode", modeLabel), new PointPair("displays", this.labels.getStringOrEmpty("displays")), new PointPair("more", this.labels.getStringOrEmpty("more")), new PointPair("disconnect", this.labels.getStringOrEmpty("disconnect"))};
        Map labelMap = StateMapSanitizer.mapOf(pairs);
        Iterator it = labelMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            String label = (String) entry.getValue();
            TextView textView = (TextView) this.buttons.get(key);
            if (textView != null) {
                textView.setText(label);
            }
            TextView textView2 = (TextView) this.buttons.get(key);
            if (textView2 != null) {
                textView2.setContentDescription(label);
            }
        }
        // The count is the first space-separated token, or 0 if it is not an integer, e.g. empty
        // displayInfo splits to one empty token and gives 0.
        List parts = StringsKt.split(this.displayInfo, new String[]{" "}, false, 0);
        String countToken = parts.isEmpty() ? null : (String) parts.get(0);
        int count = 0;
        if (countToken != null) {
            Integer parsed = StringsKt.toIntOrNull(countToken);
            if (parsed != null) {
                count = parsed.intValue();
            }
        }
        TextView displaysView = (TextView) this.buttons.get("displays");
        if (displaysView != null) {
            // 0 or 1 displays hide the button, e.g. displayInfo starting with 2 shows it.
            displaysView.setVisibility(count <= 1 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Pops up one item per display anchored to the given view, plus an optional all-displays item;
     * nothing happens when the first token of displayInfo is not an integer.
     */
    public final void showDisplayMenu(View view) {
        List parts = StringsKt.split(this.displayInfo, new String[]{" "}, false, 0);
        String countToken = parts.isEmpty() ? null : (String) parts.get(0);
        if (countToken != null) {
            Integer parsed = StringsKt.toIntOrNull(countToken);
            if (parsed != null) {
                int count = parsed.intValue();
                PopupMenu popupMenu = new PopupMenu(this.activity, view);
                // Item ids run 0 to count - 1, and each title is the display label with {n}
                // replaced by the 1-based number.
                for (int index = 0; index < count; index++) {
                    Menu menu = popupMenu.getMenu();
                    menu.add(0, index, index, StringsKt.replace(this.labels.getStringOrEmpty("display"), "{n}", String.valueOf(index + 1), false));
                }
                // A third token of exactly 1 adds the all item with id count, e.g. displayInfo of
                // 2 a 1 gives ids 0, 1 and 2; shorter strings skip it.
                if (Intrinsics.areEqual(CollectionsKt.getOrNull(parts, 2), "1")) {
                    popupMenu.getMenu().add(0, count, count, this.labels.getStringOrEmpty("displaysAll"));
                }
                popupMenu.setOnMenuItemClickListener(new DisplayMenuClickListener(this, count));
                popupMenu.show();
                // Pushes autoHideTask back to 4 s from the menu's opening.
                this.handler.removeCallbacks(this.autoHideTask);
                this.handler.postDelayed(this.autoHideTask, 4000L);
            }
        }
    }

    /** Shows the button row; it hides itself after 4 s, and the native side holds back while it shows. */
    public final void show() {
        this.visible = true;
        this.buttonRow.setVisibility(View.VISIBLE);
        layoutMenu();
        Native.INSTANCE.suppress(this.session.handle, true);
        // Removing first leaves a single pending autoHideTask, so repeated shows restart the 4 s
        // delay instead of stacking.
        this.handler.removeCallbacks(this.autoHideTask);
        this.handler.postDelayed(this.autoHideTask, 4000L);
    }

    public final void release() {
        hide();
    }

    public final void hide() {
        this.handler.removeCallbacks(this.autoHideTask);
        if (this.visible) {
            this.visible = false;
            this.buttonRow.setVisibility(View.GONE);
            Native.INSTANCE.suppress(this.session.handle, false);
        }
    }

    public final void setCollapsed(boolean collapse) {
        // No-op in compact mode or when the state would not change, so the saved values are only
        // written on a real collapse.
        if (this.compact || collapse == this.collapsed) return;
        this.collapsed = collapse;
        if (collapse) {
            // Collapsing saves side and margin and moves the row to the pill's right; expanding
            // restores both.
            this.savedOnLeft = this.onLeft;
            this.savedMarginRatio = this.marginRatio;
            this.onLeft = false;
        } else {
            this.onLeft = this.savedOnLeft;
            this.marginRatio = this.savedMarginRatio;
        }
        // E.g. a 112 px pill draws at 80 px when collapsed.
        float f = collapse ? 0.71428573f : 1.0f;
        // A top-left pivot keeps getX plus scaledSize equal to the pill's drawn right edge in
        // layoutMenu.
        this.pill.setPivotX(0.0f);
        this.pill.setPivotY(0.0f);
        this.pill.setScaleX(f);
        this.pill.setScaleY(f);
    }

    /** Places the button row beside the surface when it fits, otherwise centered above or below it. */
    public final void layoutMenu() {
        int heightSpec = View.MeasureSpec.makeMeasureSpec(dp(52), View.MeasureSpec.EXACTLY);
        LinearLayout linearLayout = this.buttonRow;
        // A width spec of 0 is unspecified mode, so the row measures at its natural width at
        // exactly 52 dp tall.
        linearLayout.measure(0, heightSpec);
        int measuredWidth = linearLayout.getMeasuredWidth();
        int width = this.container.getWidth();
        float size = this.buttonSize;
        LevelIndicatorView surface = this.pill;
        int scaledSize = (int) (surface.getScaleX() * size);
        // Free room on the opening side less an 8 dp gap: the pill's x when on the left, else the
        // width right of the pill.
        float space = (this.onLeft ? surface.getX() : width - surface.getX() - scaledSize) - dp(8);
        float rowWidth = measuredWidth;
        // Example at density 2: pill x 900, row 600 px, on the left: space 884 fits, so the row
        // goes at x 284 and at pill y + 4 for a 112 px pill.
        if (space >= rowWidth) {
            linearLayout.setX(this.onLeft ? surface.getX() - dp(8) - rowWidth : surface.getX() + scaledSize + dp(8));
            float y = surface.getY();
            linearLayout.setY((scaledSize - dp(52)) / 2.0f + y);
            return;
        }
        // Otherwise the row is centred across the container, clamped to 0 when wider, and put 60
        // dp above a pill in the lower half or 8 dp below one in the upper half.
        float centeredX = (width - measuredWidth) / 2.0f;
        linearLayout.setX(centeredX < 0.0f ? 0.0f : centeredX);
        linearLayout.setY(surface.getY() > this.container.getHeight() / 2 ? surface.getY() - dp(60) : surface.getY() + scaledSize + dp(8));
    }

    /**
     * Truncates toward zero, e.g. density 2.75 turns 6 dp into 16 px.
     */
    public final int dp(int n) {
        return (int) (n * this.density);
    }
}
