/*
 * Thin wrappers over the platform back-invoked dispatcher: get an activity's dispatcher, register
 * a callback built around a BackDispatchTarget, and unregister a callback that was returned
 * earlier.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class OnBackInvokedCompat {
    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * The dispatcher arrives as Object and is cast, so any other type fails with
     * ClassCastException.
     */
    public static OnBackInvokedCallback registerBackCallback(Object obj, BackDispatchTarget target) {
        Objects.requireNonNull(target);
        // Keep the returned callback, because unregisterBackCallback needs that same object later.
        BackInvokedCallbackImpl callback = new BackInvokedCallbackImpl(0, target);
        BackCallbackApi.register((OnBackInvokedDispatcher) obj, callback);
        return callback;
    }

    public static void unregisterBackCallback(Object obj, Object obj2) {
        // obj2 is converted back into a callback through BackCallbackApi before the dispatcher
        // removes it.
        OnBackInvokedCallback callback = BackCallbackApi.asCallback(obj2);
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback(callback);
    }
}
