// Stand-in for Guava's AbstractMapBasedMultimap.RandomAccessWrappedList (under a made-up name).
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class WrappedRandomAccessList extends WrappedCollection implements RandomAccess {
  public WrappedRandomAccessList(MapWrapperRef rootRef, Object key, List delegate, WrappedCollection parent) {
    super(rootRef, key, delegate, parent);
  }
}
