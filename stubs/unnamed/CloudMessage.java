// Stand-in for Firebase messaging's CloudMessage: the intent a message came in.
package unnamed;

import android.content.Intent;

public final class CloudMessage {
  public final Intent intent;

  public CloudMessage(Intent intent) {
    this.intent = intent;
  }
}
