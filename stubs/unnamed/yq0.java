// Stand-in for CameraX's MutableOptionsBundle (obfuscated name): r(option, value) sets an option.
package unnamed;

import java.util.LinkedHashMap;

public final class yq0 extends zu0 {
  public yq0() {
    super(new LinkedHashMap<>());
  }

  public void r(Object option, Object value) {
    values.put(option, value);
  }
}
