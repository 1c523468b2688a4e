// Stand-in for CameraX's CameraSelector (obfuscated name): a holds its camera filters.
package unnamed;

import java.util.LinkedHashSet;

public final class ck {
  public final LinkedHashSet a;

  public ck(LinkedHashSet filters) {
    this.a = filters;
  }
}
