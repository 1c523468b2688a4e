// Stand-in for CameraX's ImageInfo as SizedOutput carries it (under a made-up name).
package unnamed;

public interface SourceInfo {
}
