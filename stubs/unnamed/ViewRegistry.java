// Stand-in for androidx.core.view.ViewCompat's static view map (under a made-up name).
package unnamed;

import java.util.WeakHashMap;

public final class ViewRegistry {
  public static final WeakHashMap views = new WeakHashMap();
}
