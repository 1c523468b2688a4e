package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

// Shared helpers for sets.
public abstract class SetUtils {


    public static int hashCodeSum(Set entries) {
        int hash = 0;

        for (Object entry : entries) {
            hash += (entry != null ? entry.hashCode() : 0);
        }

        return hash;
    }

    public static boolean removeAll(MutableSetLike s, Collection entry) {
        boolean changed = false;
        if ((entry instanceof Set) && entry.size() > s.size()) {
            Iterator iter = s.iterator();

            while (iter.hasNext()) {
                if (entry.contains(iter.next())) {
                    iter.remove();
                    changed = true;
                }
            }
            return changed;
        }

        for (Object x : entry) {
            changed |= s.remove(x);
        }
        return changed;
    }
}
