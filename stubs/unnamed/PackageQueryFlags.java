// Stand-in for the outlined PackageManager.PackageInfoFlags.of(GET_PERMISSIONS) call (under a made-up name).
package unnamed;

import android.content.pm.PackageManager;

public final class PackageQueryFlags {
  public static PackageManager.PackageInfoFlags forPermissions() {
    return PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS);
  }
}
