// Stand-in for a merged CameraX builder class (obfuscated name); kind 2 is the preview builder, S its options.
package unnamed;

public final class qh {
  public final yq0 S = new yq0();

  public qh(int kind) {}
}
