// Stand-in for CameraX's OptionsBundle (obfuscated name): use-case options by key; m(bundle) copies a mutable bundle.
package unnamed;

import java.util.LinkedHashMap;

public class zu0 {
  final LinkedHashMap<Object, Object> values;

  zu0(LinkedHashMap<Object, Object> values) {
    this.values = values;
  }

  public static zu0 m(yq0 bundle) {
    return new zu0(new LinkedHashMap<>(bundle.values));
  }

  public Object get(Object option) {
    return values.get(option);
  }
}
