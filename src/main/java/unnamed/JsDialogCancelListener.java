/*
 * Cancel listener for a web page's JavaScript dialog: cancelling dismisses the dialog, then
 * cancels the pending JsResult so the page sees the dialog as cancelled.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsDialogCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Selects a branch in onCancel; kind 0, kind 1 and every other value all dismiss and then
     * cancel in the same order.
     */
    public final int kind;
    public final JsResult result;

    public JsDialogCancelListener(JsResult result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                result.cancel();
                return;
            case 1:
                dialogInterface.dismiss();
                result.cancel();
                return;
            default:
                dialogInterface.dismiss();
                result.cancel();
                return;
        }
    }
}
