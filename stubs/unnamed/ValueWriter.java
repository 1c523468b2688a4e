// Stand-in for DataStore's MutablePreferences (under a made-up name): the long values an edit sets, by key.
package unnamed;

import java.util.HashMap;

public final class ValueWriter {
  public final HashMap values = new HashMap();

  public void putLong(String key, long value) {
    values.put(key, value);
  }
}
