// Stand-in for the table state of jackson-core's ByteQuadsCanonicalizer (under a made-up name): the names seen.
package unnamed;

import java.util.HashMap;

public final class NameCache {
  public final HashMap names = new HashMap();
}
