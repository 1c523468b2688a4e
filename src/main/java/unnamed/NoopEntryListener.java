/*
 * AbstractEntryListener whose removal, entry and change callbacks all do nothing.
 */
package unnamed;

public final class NoopEntryListener extends AbstractEntryListener {

    @Override public void onEntryRemoved(int index) {}

    @Override public void onEntry(int index, EntryInfo entry) { }

    @Override public void onEntryChanged(int index, EntryData query) {}
}
