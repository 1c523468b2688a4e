// Stand-in for CameraX's CameraCaptureResult: tags, flash state and timestamp of a capture.
package unnamed;

public interface CameraCaptureResult {
  TagSet getTagBundle();

  FlashState getFlashState();

  long getTimestamp();
}
