// Stand-in for CameraX's OutputConfigurationCompat implementation (under a made-up name): equal when the configurations are.
package unnamed;

public class ConfigImpl {
  public final BaseConfigImpl config;

  public ConfigImpl(BaseConfigImpl config) {
    this.config = config;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ConfigImpl && config.equals(((ConfigImpl) other).config);
  }

  @Override
  public int hashCode() {
    return config.hashCode();
  }
}
