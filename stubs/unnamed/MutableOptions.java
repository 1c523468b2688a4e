// Stand-in for CameraX MutableOptionsBundle (under a made-up name).
package unnamed;

import java.util.HashMap;

public final class MutableOptions {
  public final HashMap<ConfigOption, Object> options = new HashMap<>();

  public static MutableOptions create() {
    return new MutableOptions();
  }

  public Object retrieve(ConfigOption option, Object fallback) {
    return options.containsKey(option) ? options.get(option) : fallback;
  }

  public void insert(ConfigOption option, Object value) {
    options.put(option, value);
  }
}
