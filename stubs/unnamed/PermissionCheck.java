// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission (under a made-up name).
package unnamed;

import android.content.Context;
import android.os.Process;

public final class PermissionCheck {
  /**
   * No null check on permission, unlike ContextCompat, which throws IllegalArgumentException.
   */
  public static int checkSelf(Context context, String permission) {
    return context.checkPermission(permission, Process.myPid(), Process.myUid());
  }
}
