/*
 * Adapts a CompoundButton's checked-change callback to a Kotlin function, passing on only the
 * boxed new state.
 */
package unnamed;

import android.widget.CompoundButton;
import kotlin.jvm.functions.Function1;

/** A menu switch: its new state goes to the function. */
public final class SwitchChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    public final Function1 function;
    public final int kind;

    public SwitchChangeAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The button itself is not passed, so the function sees only the new state.
        function.invoke(checked);
    }
}
