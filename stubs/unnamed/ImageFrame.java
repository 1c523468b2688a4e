// Stand-in for CameraX's ImageProxy (under a made-up name): one camera frame, its luminance (Y) plane row by row.
package unnamed;

public class ImageFrame {
  public final int width;
  public final int height;
  public final byte[] luminance;
  public boolean closed;

  public ImageFrame(int width, int height, byte[] luminance) {
    this.width = width;
    this.height = height;
    this.luminance = luminance;
  }

  public void close() {
    closed = true;
  }
}
