// Stand-in for a static map the pad code reads and never uses (made-up name).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class Map2 {
  public static final Map styles = Collections.emptyMap();
}
