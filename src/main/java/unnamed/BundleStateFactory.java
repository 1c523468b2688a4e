/*
 * Builds a StateHandle from the first non-null bundle by copying its entries into a StateMap and
 * sanitizing the result. When both bundles are null, the handle wraps the shared empty map.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public abstract class BundleStateFactory {
    public static StateHandle create(Bundle bundle, Bundle bundle2) {
        Bundle source = bundle != null ? bundle : bundle2;
        if (source == null) {
            StateHandle result = new StateHandle();
            new LinkedHashMap();
            result.impl = new StateHandleImpl(EmptyStateMap.INSTANCE);
            return result;
        }
        // Setting the class loader first lets get() unparcel stored values with StateHandle's
        // classes.
        source.setClassLoader(StateHandle.class.getClassLoader());
        StateMap destination = new StateMap(source.size());
        for (String key : source.keySet()) {
            // A null key fails here with NullPointerException before put.
            key.getClass();
            destination.put(key, source.get(key));
        }
        StateMap sanitizedMap = StateMapSanitizer.sanitize(destination);
        StateHandle result = new StateHandle();
        new LinkedHashMap();
        result.impl = new StateHandleImpl(sanitizedMap);
        return result;
    }
}
