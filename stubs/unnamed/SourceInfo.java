// Stand-in for CameraX's ImageInfo as SizedOutput carries it (under a made-up name): a frame's tags, timestamp and flash
// state.
package unnamed;

public interface SourceInfo {
  TagSet tagBundle();

  long timestamp();

  int flashState();
}
