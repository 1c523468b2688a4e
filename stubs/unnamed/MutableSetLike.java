// Stand-in for a mutable java.util.Set as Guava's Sets helpers take it (under a made-up name).
package unnamed;

import java.util.Set;

public interface MutableSetLike extends Set {
}
