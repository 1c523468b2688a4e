/*
 * Static helpers that give hash codes and bulk removal for Set implementations.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

// Shared helpers for sets.
public abstract class SetUtils {


    /**
     * Sums element hashes, counting null as 0 and letting overflow wrap; this matches the
     * Set.hashCode contract.
     */
    public static int hashCodeSum(Set entries) {
        int hash = 0;

        for (Object entry : entries) {
            hash += (entry != null ? entry.hashCode() : 0);
        }

        return hash;
    }

    public static boolean removeAll(Set s, Collection collection) {
        boolean changed = false;
        // When the collection is a larger Set, it is cheaper to walk s and test membership. For
        // example, with 3 elements in s and 1000 in the collection, only 3 contains calls are
        // made.
        if ((collection instanceof Set) && collection.size() > s.size()) {
            Iterator iter = s.iterator();

            while (iter.hasNext()) {
                if (collection.contains(iter.next())) {
                    iter.remove();
                    changed = true;
                }
            }
            return changed;
        }

        // Otherwise each element of the collection is removed from s; duplicates are harmless
        // because a second remove just returns false.
        for (Object x : collection) {
            changed |= s.remove(x);
        }
        return changed;
    }
}
