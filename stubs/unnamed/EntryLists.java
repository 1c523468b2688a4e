// Stand-in for kotlin.enums.EnumEntriesKt.enumEntries (under a made-up name).
package unnamed;

public final class EntryLists {
  public static EntryList of(Object[] entries) {
    return new EntryList(entries.clone());
  }
}
