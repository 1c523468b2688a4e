// Stand-in for jackson-databind's cfg.ContextAttributes (under a made-up name): shared attributes by key.
package unnamed;

import java.util.Map;

public final class ConfigAttributes {
  public final Map shared;

  public ConfigAttributes(Map shared) {
    this.shared = shared;
  }
}
