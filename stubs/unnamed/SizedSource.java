// Stand-in for CameraX's ImageProxy (under a made-up name): a frame's size and its info.
package unnamed;

public interface SizedSource {
  int getWidth();

  int getHeight();

  SourceInfo getTarget();
}
