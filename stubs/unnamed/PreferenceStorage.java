// Stand-in for firebase-common JavaDataStorage (made-up name): the edit-in-progress flag and its store.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PreferenceStorage {
  public final ThreadLocal<Boolean> editing = new ThreadLocal<>();
  public final Store store = new Store();

  /** The stored preferences; an update runs the edit on a copy and keeps it. */
  public static final class Store {
    public Map values = new LinkedHashMap();

    /**
     * Runs the edit at once on the caller's thread and keeps values in memory only, unlike
     * DataStore's suspending, file-backed update.
     */
    public Object update(UpdateBlock block) {
      EditablePreferences preferences = new EditablePreferences();
      preferences.entries.putAll(values);
      block.transform.edit.edit(preferences);
      values = new LinkedHashMap(preferences.entries);
      return new PreferenceSnapshot(values);
    }
  }
}
