package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// Menu das configurações rápidas do viewer (pequeno, flutuante). Move o foco com as setas
// ou o analógico do controle, confirma com A e fecha com B.
public final class ViewerMenuDialog extends Dialog {
    /**
     * Used to build every view and themed drawable in the panel.
     */
    public final Activity activity;

    public final float density;
    /**
     * Holds the rows in the order addMenuRow was called, which is also the joystick order. The
     * header and hint are not in it, so they are never focus targets.
     */
    public final ArrayList menuItems;   // botões + toggles
    public int lastDirection;           // 0 = solto; -1 sobe, 1 desce
    // O click só conta se a mesma tecla sobe com o mesmo foco que tinha quando desceu
    // e o evento não foi cancelado.
    public int keyDownCode;
    public View keyDownFocus;

    /**
     * showDisplays may be null, and then the displays row is left out. Rows are stats,
     * sound, view-only, optional displays, then disconnect.
     */
    public ViewerMenuDialog(
            Activity activity,
            AppInstanceStore labels,
            boolean isStatsShowing,
            boolean audioPlaybackStatus,
            boolean viewOnlyMode,
            ActionContinuation updateIsStatsShowing,
            ActionContinuation updateAudioPlaybackStatus,
            ActionContinuation updateViewOnlyMode,
            DisplaysAction showDisplays,
            PadChangeListener disconnect
    ) {
        super(activity);
        this.activity = activity;
        density = activity.getResources().getDisplayMetrics().density;
        menuItems = new ArrayList();

        LinearLayout col = new LinearLayout(this.activity);
        col.setOrientation(LinearLayout.VERTICAL);
        col.setPadding(dp(10), dp(10), dp(10), dp(8));
        col.setBackground(
                MenuTheme.roundedRect(
                        this.activity,
                        MenuTheme.panelColor,
                        MenuTheme.borderColor,
                        14,
                        1
                )
        );

        TextView header = new TextView(this.activity);
        header.setText(labels.getStringOrEmpty("tvMenuTitle"));
        header.setTextSize(15f);
        header.setTypeface(header.getTypeface(), Typeface.BOLD);
        header.setTextColor(Color.WHITE);
        header.setPadding(dp(4), 0, 0, dp(8));
        col.addView(header);

        addMenuRow(col, createToggle(labels.getStringOrEmpty("stats"), isStatsShowing, updateIsStatsShowing));
        addMenuRow(col, createToggle(labels.getStringOrEmpty("sound"), audioPlaybackStatus, updateAudioPlaybackStatus));
        addMenuRow(col, createToggle(labels.getStringOrEmpty("viewOnly"), viewOnlyMode, updateViewOnlyMode));

        // When this row is left out, disconnect sits one index earlier in menuItems.
        if (showDisplays != null) {
            TextView displaysButton = new TextView(this.activity);
            displaysButton.setText(labels.getStringOrEmpty("displays"));

            displaysButton.setOnClickListener(
                    new MenuClickListener(
                            this,
                            showDisplays,
                            1
                    )
            );

            addMenuRow(col, displaysButton);
        }

        TextView disconnectButton = new TextView(this.activity);

        disconnectButton.setText(labels.getStringOrEmpty("disconnect"));

        disconnectButton.setOnClickListener(
                new MenuClickListener(
                        this,
                        disconnect,
                        2
                )
        );

        addMenuRow(col, disconnectButton);

        TextView hint = new TextView(this.activity);
        hint.setText(labels.getStringOrEmpty("tvMenuBack"));
        hint.setTextSize(11f);
        hint.setTextColor(MenuTheme.hintColor);
        hint.setPadding(dp(4), dp(7), 0, 0);
        col.addView(hint);

        setContentView(col);
        // Tapping outside the panel closes it, just as B does.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Styles the row, makes it focusable and clickable so a key press can performClick it, and
     * appends it to the navigation list. Each row is 34dp tall with a 4dp gap below.
     */
    public final void addMenuRow(LinearLayout parent, TextView row) {
        row.setTextColor(Color.WHITE);
        row.setTextSize(13f);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(dp(9), 0, dp(9), 0);
        row.setFocusable(true);
        row.setClickable(true);

        // Focado: borda de destaque mais grossa; hover (mouse): borda de destaque fina;
        // sem foco: borda comum.
        StateListDrawable background = new StateListDrawable();
        // StateListDrawable uses the first state that matches, so focused must come before
        // hovered. The empty state set matches everything and must stay last.
        background.addState(
                new int[]{android.R.attr.state_focused},
                MenuTheme.roundedRect(
                        activity,
                        MenuTheme.itemColor, MenuTheme.accentColor, 10, 2
                )
        );
        background.addState(
                new int[]{android.R.attr.state_hovered},
                MenuTheme.roundedRect(
                        activity,
                        MenuTheme.itemColor, MenuTheme.accentColor, 10, 1
                )
        );
        background.addState(
                new int[0],
                MenuTheme.roundedRect(
                        activity,
                        MenuTheme.itemColor, MenuTheme.borderColor, 10, 1
                )
        );
        row.setBackground(background);

        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dp(34)
        );

        rowParams.bottomMargin = dp(4);
        parent.addView(row, rowParams);
        menuItems.add(row);
    }

    /**
     * For example, with density 2.75, dp(10) is 27.5 before roundToInt.
     */
    public final int dp(int v) {
        return DensityUtil.roundToInt(v * density);
    }

    /**
     * The checked value is set before the listener is attached, so the initial state does not fire
     * the callback. A Switch is a TextView, so it can pass through addMenuRow.
     */
    public final Switch createToggle(String text, boolean checked, Function1 listener) {
        Switch sw = new Switch(activity);
        sw.setText(text);
        sw.setChecked(checked);
        sw.setOnCheckedChangeListener(new SwitchChangeAdapter(listener, 1));
        return sw;
    }

    // Joystick: lê o eixo vertical do evento de movimento e move o foco uma posição por vez,
    // com zona morta maior enquanto o eixo está solto.
    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        // Any other source, or any non-move action, gets the default handling.
        if (!event.isFromSource(InputDevice.SOURCE_JOYSTICK) || event.getActionMasked() != MotionEvent.ACTION_MOVE) {
            return super.dispatchGenericMotionEvent(event);
        }

        // Se o controle tem as setas digitais de cima e de baixo, o eixo do hat é ignorado.
        InputDevice src = event.getDevice();

        boolean dpadAsNav = false;
        if (src != null) {
            // hasKeys returns one flag per key code. Both up and down must be present to ignore
            // the hat.
            boolean[] hasKeys = src.hasKeys(
                    KeyEvent.KEYCODE_DPAD_UP,
                    KeyEvent.KEYCODE_DPAD_DOWN
            );
            if (hasKeys != null) {
                dpadAsNav = true;
                for (boolean hasKey : hasKeys) {
                    if (!hasKey) {
                        dpadAsNav = false;
                        break;
                    }
                }
            }
        }

        // When the hat is ignored or reads 0, the left stick's Y axis is used. Negative y means
        // up.
        float y = dpadAsNav ? 0f : event.getAxisValue(MotionEvent.AXIS_HAT_Y);

        if (y == 0f) {
            y = event.getAxisValue(MotionEvent.AXIS_Y);
        }

        // Hysteresis: from rest, |y| must reach 0.6 to count. Once moving, the direction holds
        // until |y| drops under 0.35. For example, y = 0.5 from rest gives 0, but after a downward
        // move it keeps 1, so no second step.
        float dead = (lastDirection == 0) ? 0.6f : 0.35f;
        int dir = (Math.abs(y) < dead) ? 0 : (y < 0 ? -1 : 1);

        // Holding the same direction never repeats. To step again, the stick must fall back into
        // the dead zone or reverse.
        if (dir != 0 && dir != lastDirection) {
            View focused = getCurrentFocus();
            List list = menuItems;
            // With no menu row focused, indexOf gives -1. Down then lands on row 0, and up gives
            // -2 and finds nothing.
            int i = list.indexOf(focused) + dir;

            View target = (View) CollectionsKt.getOrNull(list, i);

            // Past either end there is no row, so focus stays where it was.
            if (target != null) {
                target.requestFocus();
            }
        }

        lastDirection = dir;
        // Joystick move events are always consumed, even when focus does not change.
        return true;
    }

    // Centro do D-pad, Enter e A clicam o item focado; B fecha o menu.
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();

        if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER
                && keyCode != KeyEvent.KEYCODE_BUTTON_A && keyCode != KeyEvent.KEYCODE_BUTTON_B) {
            return super.dispatchKeyEvent(event);
        }

        // Only the first down is recorded. Auto-repeats from a held key never re-arm the press.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            keyDownCode = event.getKeyCode();
            keyDownFocus = getCurrentFocus();
        } else if (event.getAction() == KeyEvent.ACTION_UP && keyDownCode == event.getKeyCode()) {
            View pressedView = keyDownFocus;
            // Cleared before acting, so one press gives at most one action.
            keyDownCode = 0;
            keyDownFocus = null;

            // If focus moved between down and up, for example by the stick, nothing happens.
            if (!event.isCanceled() && pressedView == getCurrentFocus()) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_B) {
                    dismiss();
                } else if (pressedView != null) {
                    pressedView.performClick();
                }
            }
        }

        // Tudo engolido: nenhum evento dessas teclas, nem os repeats, passa adiante.
        return true;
    }
}
