// Stand-in for firebase-common's preferences edit callback (made-up name).
package unnamed;

public interface PreferenceEdit {
  void edit(EditablePreferences preferences);
}
