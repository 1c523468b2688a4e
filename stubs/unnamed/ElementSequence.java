// Stand-in for kotlin.sequences.Sequence (under a made-up name).
package unnamed;

import java.util.Iterator;

public interface ElementSequence {
  Iterator iterator();
}
