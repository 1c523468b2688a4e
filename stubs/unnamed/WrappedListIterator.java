// Stand-in for Guava's AbstractMapBasedMultimap.WrappedList.WrappedListIterator (under a made-up name).
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends WrappedIterator implements ListIterator {
  public WrappedListIterator(WrappedCollection owner) {
    super(owner, ((List) owner.delegate).listIterator());
  }

  public WrappedListIterator(WrappedCollection owner, int index) {
    super(owner, ((List) owner.delegate).listIterator(index));
  }

  private ListIterator delegateListIterator() {
    validate();
    return (ListIterator) delegateIterator;
  }

  @Override
  public boolean hasPrevious() {
    return delegateListIterator().hasPrevious();
  }

  @Override
  public Object previous() {
    return delegateListIterator().previous();
  }

  @Override
  public int nextIndex() {
    return delegateListIterator().nextIndex();
  }

  @Override
  public int previousIndex() {
    return delegateListIterator().previousIndex();
  }

  @Override
  public void set(Object value) {
    delegateListIterator().set(value);
  }

  @Override
  public void add(Object value) {
    boolean wasEmpty = owner.isEmpty();
    // No total multimap size is raised here, unlike Guava, whose list iterator increments its size
    // count on each add.
    delegateListIterator().add(value);
    if (wasEmpty) {
      owner.addToMapIfEmpty();
    }
  }
}
