// Stand-in for CameraX's SmallDisplaySizeQuirk.
package androidx.camera.camera2.internal.compat.quirk;

/**
 * Empty here, unlike CameraX's quirk, which implements Quirk.
 */
public final class SmallDisplaySizeQuirk {
}
