// Stand-in for androidx.datastore.preferences.core.Preferences.Key (under a made-up name).
package unnamed;

/**
 * No equals here, unlike Preferences.Key, which compares by name, so two keys with one name
 * differ.
 */
public final class PreferenceKey {
  public final String name;

  public PreferenceKey(String name) {
    this.name = name;
  }
}
