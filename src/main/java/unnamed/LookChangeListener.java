/*
 * Turns a look choice in the settings sheet into a "look:" action for the sheet's store.
 */
package unnamed;

import android.widget.RadioGroup;

/** The settings sheet's look choice: the picked button's tag is the look's value. */
public final class LookChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final GameMenuDialog sheet;

    public LookChangeListener(GameMenuDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The tag is concatenated as text: a tag of 2 sends "look:2".
        sheet.fallbackStrings.handleAction("look:" + group.findViewById(checkedId).getTag());
    }
}
