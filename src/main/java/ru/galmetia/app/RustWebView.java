/*
 * Turns on JavaScript and DOM storage in the constructor, so every instance starts with both. The
 * init scripts are kept as given, and the id is exposed only through getWebViewId.
 */
package ru.galmetia.app;

import android.content.Context;
import android.webkit.WebView;

/** The app's WebView, created by the Rust core with the page's init scripts and its webview id. */
public final class RustWebView extends WebView {
    public final String[] initScripts;
    private final String id;

    public RustWebView(Context context, String[] initScripts, String id) {
        super(context);
        this.initScripts = initScripts;
        this.id = id;
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }

    public final String getWebViewId() {
        return id;
    }
}
