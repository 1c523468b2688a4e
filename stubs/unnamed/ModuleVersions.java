// Stand-in for Google Play services' DynamiteModule versions (under a made-up name): this device has no Play services,
// so no module is installed locally (version 0).
package unnamed;

import android.content.Context;

public final class ModuleVersions {
  public static int getLocalVersion(Context context, String module) {
    return 0;
  }
}
