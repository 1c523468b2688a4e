// Stand-in for CameraX's TagBundle (obfuscated name): tags by key.
package unnamed;

import java.util.Map;

public final class ed1 {
  public final Map tags;

  public ed1(Map tags) {
    this.tags = tags;
  }
}
