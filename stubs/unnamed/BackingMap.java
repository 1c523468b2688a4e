// Stand-in for the backing map of Guava's AbstractMapBasedMultimap (under a made-up name): key -> collection.
package unnamed;

import java.util.HashMap;

public class BackingMap extends HashMap {
}
