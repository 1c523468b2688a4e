package unnamed;

import android.widget.CompoundButton;

/** A menu switch: its new state goes to the function. */
public final class SwitchChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    public final ResultFunction function;
    public final int kind;

    public SwitchChangeAdapter(ResultFunction function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        function.invoke(checked);
    }
}
