// Stand-in for CameraX's ImageInfo: tags, rotation, flash state and timestamp of a frame.
package unnamed;

public interface ImageInfo {
  TagSet getTagBundle();

  int getRotationDegrees();

  int getFlashState();

  long getTimestamp();
}
