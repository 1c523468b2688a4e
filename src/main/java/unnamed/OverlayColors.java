/*
 * Builds ARGB ints with alpha in the top byte.
 */
package unnamed;

/** White and black with an alpha of 0 to 1. */
public final class OverlayColors {
    public static int whiteAlpha(float alpha) {
        // 0.5 gives 128 << 24 | 0xFFFFFF, which is 0x80FFFFFF.
        return (Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f) << 24) | 0xFFFFFF;
    }

    public static int blackAlpha(float alpha) {
        return Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f) << 24;
    }
}
