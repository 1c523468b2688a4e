// Stand-in for CameraX's ImageInfo (obfuscated name): tags, rotation, flash state and timestamp of a frame.
package unnamed;

public interface kb0 {
  ed1 a();

  int b();

  int c();

  long d();
}
