// Stand-in for CameraX's lens-facing camera filter (obfuscated name): a is the lens (0 front, 1 back).
package unnamed;

public final class rj0 {
  public final int a;

  public rj0(int lensFacing) {
    this.a = lensFacing;
  }
}
