// Stand-in for the iterator of kotlin.collections' asReversed() view (under a made-up name).
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReversibleIterator implements Iterator {
  public final ListIterator listIterator;

  public ReversibleIterator(ListIterator listIterator) {
    this.listIterator = listIterator;
  }

  @Override
  public boolean hasNext() {
    return listIterator.hasPrevious();
  }

  @Override
  public Object next() {
    return listIterator.previous();
  }
}
