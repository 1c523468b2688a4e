/*
 * Static helpers that fetch the KeyguardManager system service from a Context and ask it whether
 * the device is secured.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * Helpers for KeyguardManager.
 */
public abstract class KeyguardUtils {
    public static KeyguardManager getKeyguardManager(Context context) {
        return context.getSystemService(KeyguardManager.class);
    }

    public static boolean isDeviceSecure(KeyguardManager keyguardManager) {
        return keyguardManager.isDeviceSecure();
    }
}
