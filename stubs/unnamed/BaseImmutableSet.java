// Stand-in for Guava's ImmutableSet (under a made-up name): a read-only set whose subclasses copy into arrays.
package unnamed;

import java.util.AbstractSet;

public abstract class BaseImmutableSet extends AbstractSet {
  public BaseImmutableSet(int unused) {
  }

  public abstract int copyInto(Object[] dst);
}
