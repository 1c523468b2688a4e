// Stand-in for CameraX's ProcessCameraProvider (obfuscated name): b is the process's provider, a its implementation.
package unnamed;

public final class hy0 {
  public static final hy0 b = new hy0();
  public final zj0 a = new zj0();
}
