/*
 * Builds a horizontally scrolling bar of key buttons whose layout, labels and modifier colours
 * come from the Native bridge. rebuildButtons asks Native for the key ids for the current hostOs
 * and shifted values, looks up each label in the labels JSON, and attaches a listener chosen by
 * key id. refreshModifierStates then colours the modifier keys from the state held for handle.
 * Setting labels, shifted or hostOs does not redraw anything by itself; rebuildButtons must be
 * called afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import ru.galmetia.session.Native;

public final class KeyBarView extends HorizontalScrollView
{
    /**
     * Native handle passed to modState, fixed for the life of the view.
     */
    public final long handle;
    public final float density;
    public final LinearLayout container;
    public final HashMap buttonViews;
    public final float heightDp;

    public JSONObject labels;
    public boolean shifted;
    public int hostOs;

    /**
     * Converts dp to pixels by truncating. With density 2.75, dp(8) is 22 and dp(44) is 121.
     */
    public final int dp(int dp) {
        return (int)(dp * density);
    }

    /**
     * State 1 gives translucent blue, state 2 gives solid blue, and 0 or any other value gives
     * faint white. Corners are always 8dp.
     */
    public final GradientDrawable createKeyBackground(int modifierState) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(8.0f * density);
        int color;
        switch (modifierState) {
            case 1:
                color = Color.argb(115, 41, 115, 255);
                break;
            case 2:
                color = Color.rgb(41, 115, 255);
                break;
            default:
                color = Color.argb(31, 255, 255, 255);
                break;
        }
        drawable.setColor(color);
        return drawable;
    }

    public KeyBarView(Context context, long handle, float density) {
        super(context);
        this.handle = handle;
        this.density = density;
        this.container = new LinearLayout(context);
        this.labels = new JSONObject();
        this.buttonViews = new HashMap<>();
        this.heightDp = 48.0f;
        setHorizontalScrollBarEnabled(false);
        setBackgroundColor(Color.argb(245, 28, 30, 36));
        this.container.setOrientation(LinearLayout.HORIZONTAL);
        this.container.setPadding(dp(8), dp(4), dp(8), dp(4));
        // The values -2 and -1 are WRAP_CONTENT and MATCH_PARENT, so the row grows with its
        // buttons and scrolls when it is wider than the bar.
        addView(this.container, new FrameLayout.LayoutParams(-2, -1));
    }

    public final void rebuildButtons() {
        // Both are cleared so that buttonViews never keeps ids from an earlier layout.
        this.container.removeAllViews();
        this.buttonViews.clear();
        for (int i : Native.INSTANCE.bar(this.hostOs, this.shifted)) {

            String key = Native.INSTANCE.label(i, this.hostOs);
            String optString = this.labels.optString(key, "");
            // Ids from 12 up fill the {n} placeholder with the id minus 11, so 12 gives 1 and 15
            // gives 4. A label key missing from labels leaves the text empty.
            if (i >= 12) {
                optString = StringsKt.replace(optString, "{n}", String.valueOf(i - 11), false);
            }

            TextView button = new TextView(getContext());
            button.setText(optString);
            button.setContentDescription(optString);

            button.setTextColor(Color.WHITE);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setGravity(Gravity.CENTER);
            button.setMinWidth(dp(44));
            button.setPadding(dp(12), 0, dp(12), 0);
            button.setBackground(createKeyBackground(0));

            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(-2, -1);
            linearParams.setMarginEnd(dp(6));
            this.container.addView(button, linearParams);
            this.buttonViews.put(i, button);

            // Ids 10 and 11 react to clicks, and id 11's listener also gets its button. Every
            // other id gets a touch listener that is given the id.
            switch (i) {
                case 10:
                    button.setOnClickListener(new ActionClickListener(1, this));
                    break;
                case 11:
                    button.setOnClickListener(new KeyClickListener(this, button, 0));
                    break;
                default:
                    button.setOnTouchListener(new KeyTouchListener(this, i));
            }
        }
        // Needed after each rebuild, because new buttons start with the state-0 background.
        refreshModifierStates();
    }

    public final void refreshModifierStates() {
        // Only ids 2, 3 and 4 are treated as modifier keys. An id that is not in the current bar
        // is skipped.
        for (int i = 2; i < 5; i++) {
            View view = (TextView) this.buttonViews.get(i);
            if (view != null) {
                view.setBackground(
                        createKeyBackground(Native.INSTANCE.modState(handle, i)));
            }
        }
    }

    public final float getHeightDp() {
        return this.heightDp;
    }
}
