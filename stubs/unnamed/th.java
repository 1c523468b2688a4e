// Stand-in for CameraX's use-case group (obfuscated name): a holds the use cases bound together.
package unnamed;

import java.util.List;

public final class th {
  public final List a;

  public th(List useCases) {
    this.a = useCases;
  }
}
