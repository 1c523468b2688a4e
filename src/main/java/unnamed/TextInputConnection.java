/*
 * Sends the soft keyboard's edits to the remote host instead of to a local editable buffer.
 * super(view, false) sets it up as a connection without full editor support.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;

/** The soft keyboard's connection to InputView: committed text, deletions and keys go to its client. */
public final class TextInputConnection extends BaseInputConnection {
    public final InputView view;

    public TextInputConnection(InputView view) {
        super(view, false);
        this.view = view;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        view.client.insertText(text.toString());
        // Returning true tells the keyboard that the text was accepted.
        return true;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        for (int i = 0; i < beforeLength; i++) {
            // Each character before the cursor becomes one backspace, so beforeLength 3 sends
            // three. afterLength is never used.
            view.client.insertText("");
        }
        return true;
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        return view.handleKeyEvent(event);
    }
}
