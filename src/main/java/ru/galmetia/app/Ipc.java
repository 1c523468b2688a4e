/*
 * Receives messages that page scripts post through the JavaScript bridge and forwards each
 * non-null one to Rust, tagged with the web view's id and the client's tauriClient.
 */
package ru.galmetia.app;

import android.webkit.JavascriptInterface;

public final class Ipc {

    public final RustWebView webView;

    public final RustWebViewClient webViewClient;

    public Ipc(RustWebView webView, RustWebViewClient webViewClient) {
        this.webView = webView;
        this.webViewClient = webViewClient;
    }

    @JavascriptInterface
    public final void postMessage(String message) {
        if (message != null) {
            Rust.ipc(webView.getWebViewId(), webViewClient.tauriClient, message);
        }
    }
}
