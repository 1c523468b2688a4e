// Stand-in for androidx.appcompat's API 33 Back helpers (under a made-up name): register at the default priority, asCallback.
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackApi {
  public static void register(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
    dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT + 1000000, callback);
  }

  public static OnBackInvokedCallback asCallback(Object callback) {
    return (OnBackInvokedCallback) callback;
  }
}
