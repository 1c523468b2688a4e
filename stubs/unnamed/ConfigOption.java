// Stand-in for CameraX Config.Option (under a made-up name).
package unnamed;

public final class ConfigOption {
  public final String id;

  public ConfigOption(String id) {
    this.id = id;
  }
}
