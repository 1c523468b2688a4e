// Stand-in for CameraX OptionsBundle.from (under a made-up name).
package unnamed;

import java.util.HashMap;

public final class OptionsSnapshot {
  public final HashMap<ConfigOption, Object> options;

  public OptionsSnapshot(HashMap<ConfigOption, Object> options) {
    this.options = options;
  }

  public static OptionsSnapshot from(MutableOptions options) {
    return new OptionsSnapshot(new HashMap<>(options.options));
  }
}
