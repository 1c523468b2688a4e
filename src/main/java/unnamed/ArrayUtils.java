/*
 * Static array helpers that share no state: a membership test that also finds null, a range copy,
 * a conversion of an int array's tail into a boxed list, and a copy that drops nulls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class ArrayUtils extends BaseArrayUtils {
    public static boolean contains(Object[] objArr, Object obj) {
        int index = -1;
        // A null target is matched with == because equals cannot be called on it; any other target
        // uses its own equals, so array elements may be null.
        if (obj == null) {
            for (int i = 0; i < objArr.length; i++) {
                if (objArr[i] == null) {
                    index = i;
                    break;
                }
            }
        } else {
            for (int i = 0; i < objArr.length; i++) {
                if (obj.equals(objArr[i])) {
                    index = i;
                    break;
                }
            }
        }
        return index >= 0;
    }

    public static final void copyRange(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        // These calls throw NullPointerException for a null array before any copying starts.
        source.getClass();
        destination.getClass();
        // Copies endIndex - startIndex elements, e.g. start 2 and end 5 move three elements to
        // destinationOffset onward.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /** Returns all elements except the first. */
    public static List toList(int[] iArr) {
        // Keeps n - 1 elements, clamped to 0, so an empty or one-element array returns the empty
        // list.
        int length = iArr.length - 1;
        if (length < 0) {
            length = 0;
        }
        if (length < 0) {
            Checks.fail(ErrorUtil.concat(length, "Requested element count ", " is less than zero."));
            return null;
        }
        if (length == 0) {
            return EmptyList.INSTANCE;
        }
        if (length >= iArr.length) {
            int length2 = iArr.length;
            if (length2 == 0) {
                return EmptyList.INSTANCE;
            }
            if (length2 != 1) {
                ArrayList arrayList = new ArrayList(iArr.length);
                int length3 = iArr.length;
                for (int i = 0; i < length3; i++) {
                    arrayList.add(Integer.valueOf(iArr[i]));
                }
                return arrayList;
            }
            return ListUtils.singletonList(Integer.valueOf(iArr[0]));
        }
        if (length == 1) {
            // A two-element array returns a list holding only its second element.
            return ListUtils.singletonList(Integer.valueOf(iArr[iArr.length - 1]));
        }
        ArrayList arrayList2 = new ArrayList(length);
        // Copying starts at n - length, which is 1, e.g. {5, 6, 7} yields [6, 7].
        int length4 = iArr.length - length;
        int length5 = iArr.length;
        while (length4 < length5) {
            arrayList2.add(Integer.valueOf(iArr[length4]));
            length4++;
        }
        return arrayList2;
    }

    /**
     * Keeps the non-null elements in their original order.
     */
    public static ArrayList nonNullList(Object[] objArr) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : objArr) {
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
