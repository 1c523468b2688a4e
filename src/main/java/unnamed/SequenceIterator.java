/*
 * Walks a Collection2 by index, from 0 up to the size read at construction; remove is not
 * supported.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceIterator implements Iterator {
    public final Collection2 list;
    public int index;
    /**
     * Captured once, so later size changes to the collection do not move the end bound.
     */
    public final int size;

    public SequenceIterator(Collection2 collection) {
        this.list = collection;
        this.index = 0;
        this.size = collection.size();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        int i = this.index;
        if (i < this.size) {
            this.index = i + 1;
            return this.list.elementAt(i);
        }
        // Past the end, Checks.noSuchElement is called; the null return is reached only if it does
        // not throw.
        Checks.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
