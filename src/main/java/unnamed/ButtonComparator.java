/*
 * Sorts KeyDescriptor objects by y and breaks ties by x with Float.compare, so keys at (5,10) and
 * (2,10) sort with (2,10) first; any other element type fails the cast.
 */
package unnamed;

import java.util.Comparator;

/** The order pad keys enter in: top to bottom, then left to right. */
public final class ButtonComparator implements Comparator<Object> {
    public final int kind;

    public ButtonComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        KeyDescriptor first = (KeyDescriptor) a;
        KeyDescriptor second = (KeyDescriptor) b;
        int byY = Float.compare(first.y, second.y);
        return byY != 0 ? byY : Float.compare(first.x, second.x);
    }
}
