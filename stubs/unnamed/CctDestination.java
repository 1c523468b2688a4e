// Stand-in for datatransport's CCTDestination (under a made-up name): the Clearcut backend and the encodings it takes.
package unnamed;

import java.util.Set;

public final class CctDestination {
  public static final Set<PayloadEncoding> SUPPORTED_ENCODINGS = Set.of(new PayloadEncoding("proto"), new PayloadEncoding("json"));
  public static final CctDestination INSTANCE = new CctDestination("cct");

  public final String name;

  CctDestination(String name) {
    this.name = name;
  }
}
