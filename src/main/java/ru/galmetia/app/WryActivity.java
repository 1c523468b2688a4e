/*
 * onCreate hands the activity to the native core, which later calls setWebView. setWebView stores
 * the view, registers a Back handler when canGoBack allows, and then calls the configureWebView
 * hook. Subclasses override those two methods to change that behavior.
 */
package ru.galmetia.app;

import android.os.Bundle;

import unnamed.HostActivity;
import unnamed.OnBackPressedCallback;

/** The activity the Rust core draws into: it receives the core's WebView and runs the first-activity hooks. */
public abstract class WryActivity extends HostActivity {
    public RustWebView webView;

    /** Whether Back goes back in the page's history before leaving the activity. */
    public boolean canGoBack() {
        return true;
    }

    /** Called once the core's WebView is set, before the page loads. */
    public void configureWebView(RustWebView webView) {}

    /** Called by the Rust core with the WebView it created for this activity. */
    public final void setWebView(RustWebView webView) {
        this.webView = webView;
        if (canGoBack()) {
            // Registered enabled, so Back first steps back through the page's history.
            i().a(this, new OnBackPressedCallback(true) {
                @Override
                public final void handleOnBackPressed() {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        // The callback removes itself first so that onBackPressed does not
                        // dispatch back into it, letting the default Back run and leave the
                        // activity.
                        remove();
                        onBackPressed();
                    }
                }
            });
        }
        configureWebView(webView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the activity is fully set up when the core receives it.
        Rust.onActivityCreate(this);
        WryLifecycleObserver.INSTANCE.onCreate(this);
    }
}
