/*
 * Copies a Kotlin Sequence into a list, choosing the list type by how many elements it finds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;

public abstract class CollectionHelper extends SequenceHelpersBase {
    public static List toList(Sequence source) {
        Iterator iterator = source.iterator();
        if (!iterator.hasNext()) {
            // An empty sequence returns the shared EmptyList instead of allocating a list.
            return EmptyList.INSTANCE;
        }
        Object next = iterator.next();
        if (!iterator.hasNext()) {
            // Exactly one element gives a single-element list from ListUtils.listOf, so only two
            // or more elements reach the ArrayList.
            return ListUtils.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        // A do-while fits here because the check above has already shown that a second element
        // exists.
        do {
            arrayList.add(iterator.next());
        } while (iterator.hasNext());
        return arrayList;
    }
}
