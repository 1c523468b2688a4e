// Stand-in for Firebase messaging's CloudMessage (under a made-up name): the intent a message came in.
package unnamed;

import android.content.Intent;

public final class Subscription {
  public final Intent value;

  public Subscription(Intent value) {
    this.value = value;
  }
}
