// Stand-in for Firebase messaging's analytics logging (under a made-up name): no analytics service here, so nothing is logged.
package unnamed;

import android.content.Intent;

public final class Validation {
  public static void validate(Intent intent) {}
}
