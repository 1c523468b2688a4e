// Stand-in for datatransport's CCTDestination (obfuscated name): the Clearcut backend and the encodings it takes.
package unnamed;

import java.util.Set;

public final class tf {
  public static final Set<PayloadEncoding> d = Set.of(new PayloadEncoding("proto"), new PayloadEncoding("json"));
  public static final tf e = new tf("cct");

  public final String name;

  tf(String name) {
    this.name = name;
  }
}
