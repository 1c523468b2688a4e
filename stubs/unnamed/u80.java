// Stand-in for a merged CameraX builder class (obfuscated name); kind 16 is the image analysis builder, R its options.
package unnamed;

public final class u80 {
  public final Object R = new yq0();

  public u80(int kind) {}
}
