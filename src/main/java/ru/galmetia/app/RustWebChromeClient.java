/*
 * Replaces the WebView's built-in JavaScript dialogs with AlertDialogs shown on the activity. Each
 * handler returns true, telling WebView the dialog is handled here. The page's script then waits
 * until a button or the cancel listener settles the JsResult. Every path must confirm or cancel
 * that result exactly once, or the page stays blocked.
 */
package ru.galmetia.app;

import android.app.AlertDialog;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

import unnamed.JsDialogCancelListener;

/** Shows the page's alert, confirm and prompt dialogs; cancelling one cancels the page's call. */
public final class RustWebChromeClient extends WebChromeClient {
    public final WryActivity activity;

    public RustWebChromeClient(WryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Only OK confirms; dismissing with Back or a touch outside goes through the cancel
        // listener instead.
        new AlertDialog.Builder(activity).setMessage(message)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
            .setOnCancelListener(new JsDialogCancelListener(result, 0)).show();
        // Returning false would make WebView show its own dialog as well.
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // OK confirms and Cancel cancels; a dismissal without a button is handled by the cancel
        // listener.
        new AlertDialog.Builder(activity).setMessage(message)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
            .setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel())
            .setOnCancelListener(new JsDialogCancelListener(result, 1)).show();
        return true;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // Created before the builder so the OK lambda can read whatever text is in it when
        // pressed.
        EditText input = new EditText(activity);
        // Pre-filled with the page's default value, which may be null and then leaves the field
        // empty.
        input.setText(defaultValue);
        new AlertDialog.Builder(activity).setMessage(message).setView(input)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm(input.getText().toString()))
            .setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel())
            .setOnCancelListener(new JsDialogCancelListener(result, 2)).show();
        return true;
    }
}
