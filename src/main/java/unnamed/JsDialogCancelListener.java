package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;

import ru.galmetia.app.RustWebChromeClient;

public final class JsDialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final JsResult result;

    public JsDialogCancelListener(JsResult jsResult, int i) {
        this.kind = i;
        this.result = jsResult;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.kind;
        JsResult result2 = this.result;
        switch (i) {
            case 0:
                int i3 = RustWebChromeClient.code;
                dialogInterface.dismiss();
                result2.cancel();
                return;
            case 1:
                int i4 = RustWebChromeClient.code;
                dialogInterface.dismiss();
                result2.cancel();
                return;
            default:
                JsPromptResult result3 = (JsPromptResult) result2;
                int i5 = RustWebChromeClient.code;
                dialogInterface.dismiss();
                result3.cancel();
                return;
        }
    }
}
