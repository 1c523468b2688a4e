// Stand-in for the table state of jackson-core's CharsToNameCanonicalizer (under a made-up name): the names seen.
package unnamed;

import java.util.HashMap;

public final class SymbolTable {
  public final HashMap names = new HashMap();
}
