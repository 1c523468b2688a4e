// Stand-in for kotlin.enums.EnumEntries (under a made-up name): an immutable list over an array.
package unnamed;

import java.util.AbstractList;

public final class EntryList extends AbstractList<Object> {
  final Object[] entries;

  EntryList(Object[] entries) {
    this.entries = entries;
  }

  @Override
  public Object get(int index) {
    return entries[index];
  }

  @Override
  public int size() {
    return entries.length;
  }
}
