/*
 * Pad key appearance. The tints delegate to OverlayColors. labelColor clamps alpha and picks a
 * per-letter colour. iconPath builds stroke paths from fractions of a square box, so the same icon
 * fits any size.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Path;

/** How pad keys are drawn: label colours, light and dark tints, and the icons of keys without a letter. */
public final class KeyStyle {
    public static int lightColor(float alpha) {
        return OverlayColors.whiteAlpha(alpha);
    }

    public static int darkColor(float alpha) {
        return OverlayColors.blackAlpha(alpha);
    }

    /** The face buttons keep their usual colours; every other letter is white. */
    public static int labelColor(String id, float alpha) {
        // Alpha is clamped to 0..1 before scaling: 0.5 gives round(127.5) = 128, 1.5 gives 255,
        // and -1 gives 0.
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        switch (id) {
            case "A":
                return Color.argb(a, 110, 214, 92);
            case "B":
                return Color.argb(a, 255, 92, 92);
            case "X":
                return Color.argb(a, 82, 156, 255);
            case "Y":
                return Color.argb(a, 255, 206, 64);
            default:
                // Any id other than the four upper-case face letters falls here.
                return Color.argb(a, 255, 255, 255);
        }
    }

    /** An icon in a size x size box: "PAD" a game pad, "HIDE" a crossed eye, "KEYS" a keyboard, else a menu. */
    public static Path iconPath(String id, float size) {
        // A fresh Path is built on every call, so callers may keep or change it.
        Path path = new Path();
        float s = size;
        switch (id) {
            case "PAD":
                // At size 48 the body spans x 2.4 to 45.6 and y 12 to 36, with corner radius 12.
                path.addRoundRect(0.05f * s, 0.25f * s, 0.95f * s, 0.75f * s, 0.25f * s, 0.25f * s, Path.Direction.CW);
                // Two strokes crossing at (0.3, 0.5) of the box form the direction pad.
                path.moveTo(0.2f * s, 0.5f * s);
                path.lineTo(0.4f * s, 0.5f * s);
                path.moveTo(0.3f * s, 0.4f * s);
                path.lineTo(0.3f * s, 0.6f * s);
                // Two small circles to the right stand for the buttons.
                path.addCircle(0.7f * s, 0.45f * s, 0.04f * s, Path.Direction.CW);
                path.addCircle(0.78f * s, 0.55f * s, 0.04f * s, Path.Direction.CW);
                return path;
            case "HIDE":
                path.addOval(0.1f * s, 0.3f * s, 0.9f * s, 0.7f * s, Path.Direction.CW);
                path.addCircle(0.5f * s, 0.5f * s, 0.1f * s, Path.Direction.CW);
                // The diagonal runs from near the top-left to near the bottom-right, across the
                // eye.
                path.moveTo(0.15f * s, 0.15f * s);
                path.lineTo(0.85f * s, 0.85f * s);
                return path;
            case "KEYS":
                path.addRoundRect(0.05f * s, 0.25f * s, 0.95f * s, 0.75f * s, 0.08f * s, 0.08f * s, Path.Direction.CW);
                // A single short stroke near the bottom of the body.
                path.moveTo(0.3f * s, 0.62f * s);
                path.lineTo(0.7f * s, 0.62f * s);
                return path;
            default:
                // Three strokes at 0.25, 0.5 and 0.75 of the size: at size 40 they sit at y 10, 20
                // and 30.
                for (int i = 1; i <= 3; i++) {
                    path.moveTo(0.2f * s, 0.25f * i * s);
                    path.lineTo(0.8f * s, 0.25f * i * s);
                }
                return path;
        }
    }
}
