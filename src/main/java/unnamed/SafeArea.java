/*
 * Immutable value type for four insets, compared by value so that two instances with the same
 * numbers count as the same area.
 */
package unnamed;

/** Insets of the session screen in px. */
public final class SafeArea {
    public static final SafeArea EMPTY = new SafeArea(0, 0, 0, 0);
    /**
     * DEFAULT is the same instance as EMPTY, with all four insets at zero.
     */
    public static final SafeArea DEFAULT = EMPTY;

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public SafeArea(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also rejects null.
        if (!(other instanceof SafeArea)) {
            return false;
        }
        SafeArea area = (SafeArea) other;
        return area.left == left && area.top == top && area.right == right && area.bottom == bottom;
    }

    @Override
    public int hashCode() {
        // The hash is built from the same four fields that equals compares, so equal areas always
        // hash alike.
        return java.util.Arrays.hashCode(new int[]{left, top, right, bottom});
    }
}
