// Stand-in for CameraX's ImageProxy (under a made-up name): one camera frame, its luminance (Y) plane row by row, and its
// info.
package unnamed;

public class ImageFrame implements SizedSource {
  public final int width;
  public final int height;
  public final byte[] luminance;
  public SourceInfo info;
  public boolean closed;

  public ImageFrame(int width, int height, byte[] luminance) {
    this.width = width;
    this.height = height;
    this.luminance = luminance;
  }

  public SourceInfo info() {
    return getTarget();
  }

  @Override
  public int getWidth() {
    return width;
  }

  @Override
  public int getHeight() {
    return height;
  }

  @Override
  public SourceInfo getTarget() {
    return info;
  }

  /**
   * Here close only sets closed, whereas CameraX's close releases the underlying image.
   */
  public void close() {
    closed = true;
  }
}
