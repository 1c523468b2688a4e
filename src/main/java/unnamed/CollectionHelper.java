package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CollectionHelper extends SequenceHelpersBase {
    public static List toList(ElementSequence source) {
        Iterator iterator = source.iterator();
        if (!iterator.hasNext()) {
            return EmptyLists.INSTANCE;
        }
        Object next = iterator.next();
        if (!iterator.hasNext()) {
            return ListUtils.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        do {
            arrayList.add(iterator.next());
        } while (iterator.hasNext());
        return arrayList;
    }
}
