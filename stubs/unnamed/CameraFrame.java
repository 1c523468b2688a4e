// Stand-in for ML Kit's InputImage (under a made-up name): format is the frame's image format (-1: a Bitmap).
package unnamed;

public final class CameraFrame {
  public final int format;

  public CameraFrame(int format) {
    this.format = format;
  }
}
