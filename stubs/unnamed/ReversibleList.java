// Stand-in for kotlin.collections' asReversed() view (under a made-up name).
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Only iteration and isEmpty here; kotlin's reversed view is a full List with indexed get.
 */
public final class ReversibleList implements Iterable {
  public final List list;

  public ReversibleList(List list) {
    this.list = list;
  }

  public boolean isEmpty() {
    return list.isEmpty();
  }

  @Override
  public Iterator iterator() {
    return new ReversibleIterator(list.listIterator(list.size()));
  }
}
