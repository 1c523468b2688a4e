/*
 * Declares native entry points with no Java bodies; the library providing them must be loaded
 * before any call, or the call throws UnsatisfiedLinkError.
 */
package ru.galmetia.app;

/** JNI binding to the app's Rust core. */
public final class Rust {
    /** Hands a new activity to the core, which creates its WebView and calls back setWebView. */
    public static native void onActivityCreate(WryActivity activity);

    public static native void onFirstActivityCreate();

    public static native void onFirstActivityCreateWry();

    /** A message the page posted, with the page's URL, for the core to route. */
    public static native void ipc(String webViewId, String url, String message);
}
