// Stand-in for jackson-databind's defaults a new mapper config starts from (under a made-up name).
package unnamed;

import java.util.Collections;

public final class Defaults {
  public static final ConfigAttributes ATTRIBUTES = new ConfigAttributes(Collections.emptyMap());
}
