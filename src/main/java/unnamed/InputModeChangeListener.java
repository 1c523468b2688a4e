/*
 * Turns the radio group's checked id into an action string for the sheet's fallbackStrings
 * handler: the pad button gives "output:pad", and any other id gives "output:kbm".
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.RadioGroup;

/** The settings sheet's pad / keyboard-and-mouse choice. */
public final class InputModeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final GameMenuDialog sheet;
    public final RadioButton padButton;

    public InputModeChangeListener(GameMenuDialog sheet, RadioButton padButton) {
        this.sheet = sheet;
        this.padButton = padButton;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        sheet.fallbackStrings.handleAction(checkedId == padButton.getId() ? "output:pad" : "output:kbm");
    }
}
