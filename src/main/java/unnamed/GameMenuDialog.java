/*
 * Builds a game-session menu entirely in code: a rounded dark column of text rows, radio groups
 * and switches. Labels come from string stores, and starting states come from GameSettings. Each
 * control passes user actions to a listener object that holds this dialog and a numeric action
 * code (SwitchAction, MenuClickListener), so those classes decide what each tap does. Rows
 * specific to the pad appear only when game mode is on at construction time. The whole view tree
 * is built in the constructor, and all dp sizes go through toPixels.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.galmetia.session.Native;

public final class GameMenuDialog {

    public final Activity activity;
    /**
     * Kept for the listeners, which receive this dialog; the constructor itself never reads it.
     */
    public final long sessionHandle;
    public final AppInstanceStore strings;
    public final AppInstanceStore fallbackStrings;
    /**
     * The display density is read once; toPixels multiplies dp values by it.
     */
    public final float density;

    /**
     * Created in the constructor and given its content view as the last step; a touch outside the
     * dialog cancels it.
     */
    public final Dialog dialog;

    public GameMenuDialog(
            Activity activity,
            AppInstanceStore strings,
            long sessionHandle,
            int hostOs,
            GameSettings settings,
            AppInstanceStore fallbackStrings) {
        this.activity = activity;
        this.strings = strings;
        this.sessionHandle = sessionHandle;
        this.fallbackStrings = fallbackStrings;
        this.density = activity.getResources().getDisplayMetrics().density;

        Dialog d = new Dialog(activity);
        this.dialog = d;

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // Padding is 20/16/20/20 dp; at density 2.0 this gives 40/32/40/40 px.
        root.setPadding(toPixels(20), toPixels(16), toPixels(20), toPixels(20));

        GradientDrawable background = new GradientDrawable();
        // The corner radius is scaled by density too, so it stays 24 dp on every screen.
        background.setCornerRadius(24f * density);
        background.setColor(Color.rgb(28, 30, 36));
        root.setBackground(background);

        // Only shown when there are combos for the host's system.
        int[] combos = Native.INSTANCE.combos(hostOs);
        if (combos.length != 0) {
            TextView shortcuts = makeTextView(this, strings.getStringOrEmpty("shortcuts"));
            // The listener gets the row view and the combo codes, so a tap can act on both.
            shortcuts.setOnClickListener(new ShortcutsClickListener(this, shortcuts, combos));
            root.addView(shortcuts);
        }

        // This is a snapshot: the pad rows below reflect gameMode as it was at construction.
        // Flipping the switch (action 3) does not add or remove them in this dialog.
        boolean padModeSnapshot = settings.gameMode;
        addSwitch(this, root, strings.getStringOrEmpty("gameMode"), padModeSnapshot, new SwitchAction(this, 3));

        if (padModeSnapshot) {
            // Pad labels come from a separate store built from settings.padStrings, not from
            // strings.
            AppInstanceStore padStrings = new AppInstanceStore(settings.padStrings);
            RadioGroup modeGroup = new RadioGroup(activity);
            modeGroup.setOrientation(LinearLayout.HORIZONTAL);

            RadioButton padButton = makeRadioButton(this, padStrings.getStringOrEmpty("menuPad"));
            RadioButton kbmButton = makeRadioButton(this, padStrings.getStringOrEmpty("menuKbm"));
            modeGroup.addView(padButton);
            modeGroup.addView(kbmButton);
            // Any inputMode other than exactly "pad" preselects the second button.
            modeGroup.check(settings.inputMode.equals("pad") ? padButton.getId() : kbmButton.getId());
            // The listener gets padButton, so it can tell which of the two buttons was chosen.
            modeGroup.setOnCheckedChangeListener(new InputModeChangeListener(this, padButton));
            root.addView(modeGroup);

            JSONArray appearances = settings.looks;
            if (appearances.length() > 0) {
                root.addView(makeTextView(this, padStrings.getStringOrEmpty("look")));

                RadioGroup lookGroup = new RadioGroup(activity);
                lookGroup.setOrientation(LinearLayout.HORIZONTAL);

                // Preselect the look whose counts are closest to the current value.
                int closestId = -1;
                double bestDistance = Double.MAX_VALUE;
                int count = appearances.length();
                for (int i = 0; i < count; i++) {
                    // Array slots that are not JSON objects are skipped and get no button.
                    JSONObject item = appearances.optJSONObject(i);
                    if (item != null) {
                        String label = item.optString("label");
                        RadioButton button = makeRadioButton(this, label);
                        // Each button carries its look's "value" as a tag.
                        button.setTag(item.optString("value"));
                        lookGroup.addView(button);

                        // Example: with counts 1.0, 2.0 and 3.0 and currentCounts 2.4, the
                        // distances are 1.4, 0.4 and 0.6, so the second look is checked. A missing
                        // "counts" is treated as 0.0. The strict < keeps the first of two equal
                        // distances.
                        double distance = Math.abs(item.optDouble("counts", 0.0) - settings.currentCounts);
                        if (distance < bestDistance) {
                            closestId = button.getId();
                            bestDistance = distance;
                        }
                    }
                }
                // If every entry was skipped, no button is checked.
                if (closestId != -1) {
                    lookGroup.check(closestId);
                }
                // The listener is attached after the preselection, so the initial check does not
                // fire it.
                lookGroup.setOnCheckedChangeListener(new LookChangeListener(this));

                // Wrapping the group in a horizontal scroll lets a long row of looks go past the
                // screen width.
                HorizontalScrollView scroll = new HorizontalScrollView(this.activity);
                scroll.addView(lookGroup);
                root.addView(scroll);
            }

            if (settings.editable) {
                TextView editLayout = makeTextView(this, padStrings.getStringOrEmpty("edit"));
                // Menu action codes: 1 for edit, 2 for remember, 3 for showButtons, and 0 for
                // gestures further down.
                editLayout.setOnClickListener(new MenuClickListener(this, 1));
                root.addView(editLayout);
            }
            // The "remember" row appears only when a non-empty saved layout exists.
            if (settings.savedLayout.length() > 0) {
                TextView restoreDefaults = makeTextView(this, padStrings.getStringOrEmpty("remember"));
                restoreDefaults.setOnClickListener(new MenuClickListener(this, 2));
                root.addView(restoreDefaults);
            }
            if (settings.showButtons) {
                TextView overlay = makeTextView(this, padStrings.getStringOrEmpty("showButtons"));
                overlay.setOnClickListener(new MenuClickListener(this, 3));
                root.addView(overlay);
            }
        }

        // Switch action codes: 4 for viewOnly, 0 for stats, 1 for sound, 2 for orientation lock,
        // and 3 for gameMode above.
        addSwitch(this, root, this.strings.getStringOrEmpty("viewOnly"), settings.viewOnly, new SwitchAction(this, 4));
        addSwitch(this, root, this.strings.getStringOrEmpty("stats"), settings.showStats, new SwitchAction(this, 0));
        addSwitch(this, root, this.strings.getStringOrEmpty("sound"), settings.sound, new SwitchAction(this, 1));
        addSwitch(this, root, this.strings.getStringOrEmpty("orientationLock"), settings.orientationLock, new SwitchAction(this, 2));

        TextView gestures = makeTextView(this, this.strings.getStringOrEmpty("gestures"));
        gestures.setOnClickListener(new MenuClickListener(this, 0));
        root.addView(gestures);

        d.setContentView(root);
        d.setCanceledOnTouchOutside(true);
    }

    /**
     * The cast truncates toward zero: 20 dp at density 1.5 gives 30 px, and 15 dp gives 22 px
     * (22.5 truncated).
     */
    public final int toPixels(int value) {
        return (int) ((float) value * density);
    }

    public static final RadioButton makeRadioButton(GameMenuDialog sheet, String text) {
        RadioButton button = new RadioButton(sheet.activity);
        // RadioGroup.check and the closestId search both work by view id. Without a generated id,
        // every button would share NO_ID (-1), which is also the "nothing found" value of
        // closestId.
        button.setId(View.generateViewId());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        // In sp, so the text follows the user's font scale.
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        // A minimum height of 48 dp keeps each option a usable touch target.
        button.setMinHeight(sheet.toPixels(48));
        button.setPadding(0, 0, sheet.toPixels(16), 0);
        return button;
    }

    /**
     * Row text is 17 sp, larger than the 15 sp radio labels, with a minimum height of 52 dp.
     */
    public static final TextView makeTextView(GameMenuDialog sheet, String text) {
        TextView view = new TextView(sheet.activity);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setMinHeight(sheet.toPixels(52));
        return view;
    }

    public static final void addSwitch(
            GameMenuDialog sheet,
            LinearLayout root,
            String labelText,
            boolean value,
            Function1 onChecked) {
        Switch checkBox = new Switch(sheet.activity);
        checkBox.setText(labelText);
        checkBox.setTextColor(Color.WHITE);
        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
        checkBox.setMinHeight(sheet.toPixels(52));
        // The starting state is set before the listener is attached, so it does not trigger
        // onChecked.
        checkBox.setChecked(value);
        // Changes reach onChecked through SwitchChangeAdapter, created with code 0.
        checkBox.setOnCheckedChangeListener(new SwitchChangeAdapter(onChecked, 0));
        root.addView(checkBox);
    }
}
