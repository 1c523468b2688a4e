// Stand-in for Guava's ImmutableList (under a made-up name), as MapEntrySetView reads it.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

public final class IndexedEntries {
  public final Object[] items;

  public IndexedEntries(Object[] items) {
    this.items = items;
  }

  // Copies the items to the front of dst and returns how many were written.
  public int writeInto(Object[] dst) {
    System.arraycopy(items, 0, dst, 0, items.length);
    return items.length;
  }

  public Iterator listIterator(int index) {
    return Collections.unmodifiableList(Arrays.asList(items)).listIterator(index);
  }
}
