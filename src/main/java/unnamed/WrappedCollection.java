/*
 * List view over the collection stored under one key in a map reached through MapWrapperRef, which
 * keeps the map in step with the view. Adding to an empty view puts the delegate under the key,
 * and emptying the root view removes the key. Sub-lists share the key and point at a root view,
 * and map updates go through that root. Before use, refreshDelegate re-reads the map into an empty
 * root. It also makes a sub-view throw ConcurrentModificationException if its root has since
 * switched collections.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedCollection extends AbstractCollection implements List {
  /**
   * Holds the same reference as ownerRef and is passed on to sub-lists.
   */
  public final MapWrapperRef rootRef;
  /**
   * Only a root view reassigns this, when it is empty and the map holds a collection for the key.
   */
  public Collection delegate;
  public final WrappedCollection parent;
  /**
   * Snapshot of the parent's delegate at creation, compared against it on every refresh.
   */
  public final Collection ancestorDelegate;
  public final MapWrapperRef ownerRef;
  public final Object key;

  public WrappedCollection(MapWrapperRef rootRef, Object key, List delegate, WrappedCollection parent) {
    this.rootRef = rootRef;
    this.ownerRef = rootRef;
    this.key = key;
    this.delegate = delegate;
    this.parent = parent;
    this.ancestorDelegate = parent == null ? null : parent.delegate;
  }

  @Override
  public boolean add(Object element) {
    this.refreshDelegate();
    Collection localDelegate = this.delegate;
    boolean wasEmpty = localDelegate.isEmpty();
    boolean added = localDelegate.add(element);
    if (added) {
      if (wasEmpty) {
        this.addToMapIfEmpty();
        return true;
      } else {
        return added;
      }
    } else {
      return added;
    }
  }

  @Override
  public boolean addAll(int index, Collection c) {
    // An empty argument returns false without refreshing or touching the map.
    if (c.isEmpty()) {
      return false;
    }
    int oldSize = this.size();
    boolean added = ((java.util.List) this.delegate).addAll(index, c);
    if (added) {
      this.delegate.size();
      if (oldSize == 0) {
        this.addToMapIfEmpty();
        return true;
      } else {
        return added;
      }
    } else {
      return added;
    }
  }

  /**
   * Callers use this only after an empty view gains elements. The root then stores its own
   * delegate under the key and replaces any existing mapping.
   */
  public final void addToMapIfEmpty() {
    WrappedCollection parentRef = this.parent;
    if (parentRef != null) {
      parentRef.addToMapIfEmpty();
      return;
    }
    this.ownerRef.map.put(this.key, this.delegate);
  }

  /**
   * A sub-view refreshes its root first, then checks that the root still holds the collection it
   * was cut from.
   */
  public final void refreshDelegate() {
    WrappedCollection parent = this.parent;
    if (parent != null) {
      parent.refreshDelegate();
      Collection ancestor = this.parent.delegate;
      if (ancestor != this.ancestorDelegate) {
        throw new ConcurrentModificationException();
      }
    } else {
      Collection currentDelegate = this.delegate;
      if (currentDelegate.isEmpty()) {
        Collection newDelegate = (Collection) this.ownerRef.map.get(this.key);
        if (newDelegate != null) {
          this.delegate = newDelegate;
        }
      }
    }
  }

  @Override
  public void clear() {
    // size() refreshes the delegate; an already empty view leaves the map alone.
    int size = this.size();
    if (size == 0) {
      return;
    }
    this.delegate.clear();
    this.removeFromMapIfEmpty();
  }

  @Override
  public boolean contains(Object element) {
    this.refreshDelegate();
    return this.delegate.contains(element);
  }

  @Override
  public boolean containsAll(Collection elements) {
    this.refreshDelegate();
    return this.delegate.containsAll(elements);
  }

  /**
   * The root's delegate decides, so emptying a sub-list removes the key only when the whole root
   * list is empty.
   */
  public final void removeFromMapIfEmpty() {
    WrappedCollection parentRef = this.parent;
    if (parentRef != null) {
      parentRef.removeFromMapIfEmpty();
      return;
    }
    if (this.delegate.isEmpty()) {
      this.ownerRef.map.remove(this.key);
    }
  }

  @Override
  public boolean equals(Object other) {
    // Otherwise compares by the delegate's equals, so the view equals any collection the delegate
    // considers equal.
    if (other == this) {
      return true;
    }
    this.refreshDelegate();
    return this.delegate.equals(other);
  }
  @Override
  public Object get(int index) {
    this.refreshDelegate();
    return ((java.util.List) this.delegate).get(index);
  }
  @Override
  public int hashCode() {
    this.refreshDelegate();
    return this.delegate.hashCode();
  }
  @Override
  public int indexOf(Object element) {
    this.refreshDelegate();
    return ((java.util.List) this.delegate).indexOf(element);
  }
  @Override
  public Iterator iterator() {
    this.refreshDelegate();
    return new WrappedIterator(this);
  }
  @Override
  public int lastIndexOf(Object element) {
    this.refreshDelegate();
    return ((java.util.List) this.delegate).lastIndexOf(element);
  }
  @Override
  public ListIterator listIterator() {
    this.refreshDelegate();
    return new WrappedListIterator(this);
  }
  @Override
  public Object remove(int index) {
    this.refreshDelegate();
    Object removed = ((java.util.List) this.delegate).remove(index);
    this.removeFromMapIfEmpty();
    return removed;
  }
  @Override
  public boolean removeAll(Collection elements) {
    if (elements.isEmpty()) {
      return false;
    }
    // Called for its refresh side effect; the size itself is not used.
    this.size();
    boolean removed = this.delegate.removeAll(elements);
    if (removed) {
      this.delegate.size();
      this.removeFromMapIfEmpty();
      return removed;
    } else {
      return removed;
    }
  }
  @Override
  public boolean retainAll(Collection elements) {
    java.util.Objects.requireNonNull(elements);
    this.size();
    boolean retained = this.delegate.retainAll(elements);
    if (retained) {
      this.delegate.size();
      this.removeFromMapIfEmpty();
      return retained;
    } else {
      return retained;
    }
  }
  @Override
  public Object set(int index, Object element) {
    this.refreshDelegate();
    return ((java.util.List) this.delegate).set(index, element);
  }
  @Override
  public int size() {
    this.refreshDelegate();
    return this.delegate.size();
  }
  @Override
  public List subList(int fromIndex, int toIndex) {
    this.refreshDelegate();
    List subList = ((java.util.List) this.delegate).subList(fromIndex, toIndex);
    WrappedCollection parentRef = this.parent;
    // Every sub-view points directly at the root view, even when it is cut from another sub-list,
    // so map updates always reach the key's owner.
    WrappedCollection collectionParentRef = parentRef == null ? this : parentRef;
    // The RandomAccess marker of the underlying sub-list is kept in the view type.
    boolean isRandomAccess = subList instanceof RandomAccess;
    if (isRandomAccess) {
      return new WrappedRandomAccessList(this.rootRef, this.key, subList, collectionParentRef);
    }
    return new WrappedCollection(this.rootRef, this.key, subList, collectionParentRef);
  }
  @Override
  public String toString() {
    this.refreshDelegate();
    return this.delegate.toString();
  }
  @Override
  public ListIterator listIterator(int index) {
    this.refreshDelegate();
    return new WrappedListIterator(this, index);
  }
  @Override
  public boolean remove(Object element) {
    this.refreshDelegate();
    boolean removed = this.delegate.remove(element);
    if (removed) {
      this.removeFromMapIfEmpty();
      return removed;
    } else {
      return removed;
    }
  }
  @Override
  public void add(int index, Object element) {
    this.refreshDelegate();
    // Checked before inserting so the map is updated only on the empty-to-one transition.
    boolean isEmpty = this.delegate.isEmpty();
    ((java.util.List) this.delegate).add(index, element);
    if (isEmpty) {
      this.addToMapIfEmpty();
    }
  }
  @Override
  public boolean addAll(Collection elements) {
    // An empty argument returns false without touching the map; otherwise size() refreshes the
    // delegate before the add.
    if (elements.isEmpty()) {
      return false;
    }
    int size = this.size();
    boolean modified = this.delegate.addAll(elements);
    if (modified) {
      this.delegate.size();
      if (size == 0) {
        this.addToMapIfEmpty();
        return true;
      }
    }
    return modified;
  }
}
