/*
 * Fetches the platform emoji consistency set by reflection and returns an empty set if the class
 * is absent, the call fails or the result has the wrong shape.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public abstract class EmojiConsistencyLoader {
    public static Set loadEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null).invoke(null, null);
            if (result == null) {
                return Collections.emptySet();
            }

            Set set = (Set) result;
            Iterator iterator = set.iterator();
            // Every element must be an int array; a single mismatch discards the whole set.
            while (iterator.hasNext()) {
                if (!(iterator.next() instanceof int[])) {
                    return Collections.emptySet();
                }
            }

            return set;
        } catch (Throwable ignored) {
            return Collections.emptySet();
        }
    }
}
