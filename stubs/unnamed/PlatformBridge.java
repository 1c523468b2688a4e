// Stand-in for an ML Kit component made from the app's Context (under a made-up name).
package unnamed;

import android.content.Context;

public final class PlatformBridge {
  public final Context context;

  public PlatformBridge(Context context) {
    this.context = context;
  }
}
