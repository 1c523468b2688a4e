/*
 * Keeps one SupportedSurfaceCombination per camera id. The constructor chooses a camera provider
 * and fills the map for the initial ids. updateCombinations first creates combinations, outside
 * the lock, only for ids not yet mapped, and then, under the lock, rebuilds the map to exactly the
 * given ids while reusing existing entries. Every combination shares one LruCache of size 4, the
 * context and the provider.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

public final class SurfaceCombinationCache implements SurfaceCombinationProvider {
    /**
     * Guards combinations; the slow creation step runs while it is not held.
     */
    public final Object lock;
    public final HashMap combinations;
    public final LruCache lruCache;
    public final Context context;
    public final CameraProvider cameraProvider;

    public SurfaceCombinationCache(Context context, Object cameraProvider, LinkedHashSet<String> cameraIds) throws InitException {
        LruCache cache = new LruCache(4);
        this.lock = new Object();
        this.combinations = new HashMap();
        this.lruCache = cache;
        this.context = context;
        if (cameraProvider instanceof CameraProvider) {
            this.cameraProvider = (CameraProvider) cameraProvider;
        } else {
            this.cameraProvider = CameraProvider.from(context, ProviderDefaults.getInstance());
        }
        try {
            this.updateCombinations(new ArrayList(cameraIds));
        }
        catch (WrappedException e) {
            if (e.getCause() instanceof InitException) {
                throw (InitException) e.getCause();
            }
            throw new InitException(e);
        }
    }

    @Override
    public final void updateCombinations(List cameraIds) throws WrappedException {
        HashMap hashMap = new HashMap();
        HashSet<String> hashSet;
        synchronized (this.lock) {
            hashSet = new HashSet(cameraIds);
            // Example: for ids [a, b] with a already mapped, only b is left to create.
            hashSet.removeAll(this.combinations.keySet());
        }
        try {
            for (String string : hashSet) {
                hashMap.put(string, this.createCombination(string));
            }
        }
        catch (InitException | RuntimeException runtimeException) {
            throw new WrappedException("Failed to create SupportedSurfaceCombination", runtimeException);
        }
        synchronized (this.lock) {
            // Keep existing entries, take newly created ones for the rest
            HashMap updated = new HashMap();
            // cameraIds must be an ArrayList here, or this cast throws ClassCastException.
            ArrayList ids = (ArrayList) cameraIds;
            int size = ids.size();
            int i = 0;
            while (i < size) {
                String id = (String) ids.get(i);
                i++;
                if (this.combinations.containsKey(id)) {
                    updated.put(id, (SupportedSurfaceCombination) this.combinations.get(id));
                    continue;
                }
                updated.put(id, (SupportedSurfaceCombination) hashMap.get(id));
            }
            // Ids missing from cameraIds drop out because the contents are replaced wholesale by
            // updated.
            this.combinations.clear();
            this.combinations.putAll(updated);
        }
    }

    public final SupportedSurfaceCombination createCombination(String str) throws InitException {
        CombinationPolicy combinationPolicy;
        // From API 35 each camera gets its own policy; older versions share the default policy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            combinationPolicy = new CombinationPolicyV35(this.context, str, this.cameraProvider);
        } else {
            combinationPolicy = CombinationPolicy.DEFAULT;
        }
        return new SupportedSurfaceCombination(this.context, str, this.cameraProvider, this.lruCache, combinationPolicy);
    }
}
