/*
 * Presents a CompactMap's entries as an immutable set. Iteration and array copies come from the
 * IndexedEntries, while membership and size are answered by the map itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView extends BaseImmutableSet {
    public final transient CompactMap map;
    public final transient IndexedEntries entries;

    public MapEntrySetView(CompactMap map, IndexedEntries entries) {
        super(0);
        this.map = map;
        this.entries = entries;
    }

    @Override
    public final int copyInto(Object[] dst) {
        // Returns whatever writeInto reports for the copy into dst.
        return entries.writeInto(dst);
    }

    @Override
    public final boolean contains(Object o) {
        // Present only when the map holds the entry's key with an equal value.
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Object value = map.get(((Map.Entry) o).getKey());
        // A null lookup result counts as absent, so an entry whose value is null is never reported
        // as contained.
        return value != null && value.equals(((Map.Entry) o).getValue());
    }

    @Override
    public final Iterator iterator() {
        return entries.listIterator(0);
    }

    @Override
    public final int size() {
        // The size comes from the map's entryCount, not from the entries object.
        return map.entryCount;
    }
}
