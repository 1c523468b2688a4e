// Stand-in for androidx.datastore.preferences.core.MutablePreferences (under a made-up name).
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EditablePreferences {
  public final Map entries = new LinkedHashMap();
  public boolean frozen;

  public Map asMap() {
    return Collections.unmodifiableMap(new LinkedHashMap(entries));
  }

  public void checkNotFrozen() {
    if (frozen) {
      throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
    }
  }

  /**
   * MutablePreferences removes the key on a null value; this stub stores null.
   */
  public void put(Object key, Object value) {
    checkNotFrozen();
    entries.put(key, value);
  }
}
