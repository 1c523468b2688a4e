/*
 * Records the URL of each page load as it starts in the public field tauriClient; the field is
 * null until the first load starts.
 */
package ru.galmetia.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Tracks the page's URL, which the Rust core checks each IPC message against. */
public final class RustWebViewClient extends WebViewClient {
    public final RustWebView webView;
    public final Context context;
    public String tauriClient;

    public RustWebViewClient(RustWebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Updated when loading starts rather than when it finishes, so the field follows a new
        // navigation or redirect as soon as it begins.
        tauriClient = url;
        super.onPageStarted(view, url, favicon);
    }
}
