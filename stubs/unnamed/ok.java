// Stand-in for CameraX's CameraX instance (obfuscated name): its camera factory g, ready once initFuture is done.
package unnamed;

import android.content.Context;

public final class ok {
  public sg g;
  public final i70 initFuture = new i70();

  public ok(Context context, Object configProvider) {
    g = new sg();
    // Done at once, unlike CameraX, which initializes asynchronously.
    initFuture.set(null);
  }
}
