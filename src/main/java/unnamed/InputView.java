/*
 * Focusable View that serves as a text editor for the input method. It asks the keyboard for plain
 * text without suggestions or a fullscreen extract UI, and returns a TextInputConnection bound to
 * itself. Hardware key-downs become insertText calls on the client: Enter gives a newline, delete
 * gives an empty string, and printable keys give their character.
 */
package unnamed;

import android.content.Context;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

public final class InputView extends View {

    public final TextInputClient client;

    public final InputMethodManager inputMethodManager;

    public InputView(Context context, TextInputClient client) {
        super(context);
        this.client = client;
        var systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager = (InputMethodManager) systemService;
        // Focusable in touch mode, so a tap can give it focus; getShown reports exactly that
        // focus.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /**
     * Returning true marks the view as accepting text, so the input method will connect to it.
     */
    @Override public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override public InputConnection onCreateInputConnection(EditorInfo info) {
        // The visible-password variation combined with NO_SUGGESTIONS keeps keyboards from
        // offering predictions or autocorrect.
        info.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        info.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN
                | EditorInfo.IME_ACTION_NONE;
        return new TextInputConnection(this);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Keys that handleKeyEvent does not consume fall through to the default View handling.
        return handleKeyEvent(keyEvent) || super.onKeyDown(keyCode, keyEvent);
    }

    public boolean getShown() {
        return hasFocus();
    }

    public final boolean handleKeyEvent(KeyEvent keyEvent) {
        // Only ACTION_DOWN is acted on; key-up and other actions return false unconsumed.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        switch (keyEvent.getKeyCode()) {
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                client.insertText("\n");
                return true;
            case KeyEvent.KEYCODE_DEL: // backspace
                // Delete reaches the client as an empty insert, so the client must treat "" as a
                // deletion.
                client.insertText("");
                return true;
        }

        int unicode = keyEvent.getUnicodeChar();
        // getUnicodeChar gives 0 for keys with no printable character, such as arrows, and those
        // are left unconsumed.
        if (unicode == 0) {
            return false;
        }
        // toChars yields two chars, a surrogate pair, for code points above U+FFFF.
        var newText = String.valueOf(Character.toChars(unicode));
        client.insertText(newText);
        return true;
    }
}
