// Stand-in for CameraX ReadableConfig (under a made-up name).
package unnamed;

public interface MutableConfigSource {
  MutableOptions getBackingData();
}
