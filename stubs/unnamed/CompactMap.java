// Stand-in for Guava's RegularImmutableMap (under a made-up name): a map lookup and its entry count.
package unnamed;

import java.util.Map;

public final class CompactMap {
  public final Map entries;
  public final int entryCount;

  public CompactMap(Map entries) {
    this.entries = entries;
    this.entryCount = entries.size();
  }

  public Object get(Object key) {
    return entries.get(key);
  }
}
