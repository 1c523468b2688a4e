// Stand-in for androidx.datastore Preferences (under a made-up name): the values after an edit.
package unnamed;

import java.util.Map;

public final class PreferenceSnapshot {
  public final Map values;

  public PreferenceSnapshot(Map values) {
    this.values = values;
  }
}
