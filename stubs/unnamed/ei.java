// Stand-in for CameraX's CameraCaptureResult (obfuscated name): tags, flash state and timestamp of a capture.
package unnamed;

public interface ei {
  ed1 a();

  FlashState c();

  long d();
}
