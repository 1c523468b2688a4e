// Stand-in for CameraX ExtendableBuilder (under a made-up name).
package unnamed;

public interface ConfigBuilder {
  UseConfig createFactory();
}
