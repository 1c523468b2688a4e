// Stand-in for androidx.core ViewCompat's static view-tag map (made-up name).
package unnamed;

import java.util.WeakHashMap;

public final class ViewCompatState {
  public static final WeakHashMap tagMap = new WeakHashMap();
}
