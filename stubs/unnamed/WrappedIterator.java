// Stand-in for Guava's AbstractMapBasedMultimap.WrappedCollection.WrappedIterator (under a made-up name).
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

public class WrappedIterator implements Iterator {
  public final WrappedCollection owner;
  public final Collection originalDelegate;
  public final Iterator delegateIterator;

  public WrappedIterator(WrappedCollection owner) {
    this(owner, owner.delegate.iterator());
  }

  public WrappedIterator(WrappedCollection owner, Iterator delegateIterator) {
    this.owner = owner;
    this.originalDelegate = owner.delegate;
    this.delegateIterator = delegateIterator;
  }

  // The view's collection was swapped since this iterator started: fail fast.
  public final void validate() {
    owner.refreshDelegate();
    if (owner.delegate != originalDelegate) {
      throw new ConcurrentModificationException();
    }
  }

  @Override
  public boolean hasNext() {
    validate();
    return delegateIterator.hasNext();
  }

  @Override
  public Object next() {
    validate();
    return delegateIterator.next();
  }

  @Override
  public void remove() {
    // No total multimap size is lowered here, unlike Guava, whose iterator decrements its size
    // count on each removal.
    delegateIterator.remove();
    owner.removeFromMapIfEmpty();
  }
}
