// Stand-in for an unidentified library's entry listener base class (under a made-up name).
package unnamed;

public abstract class AbstractEntryListener {
  public abstract void onEntryRemoved(int index);

  public abstract void onEntry(int index, EntryInfo entry);

  public abstract void onEntryChanged(int index, EntryData data);
}
