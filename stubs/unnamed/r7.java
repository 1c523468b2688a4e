// Stand-in for a merged CameraX future callback (obfuscated name); kind 18 records the initialized CameraX on the provider, or lets a failed start be retried.
package unnamed;

import android.content.Context;

public final class r7 {
  public final zj0 a;
  public final ok b;

  public r7(zj0 provider, ok cameraX, Context context, int kind) {
    this.a = provider;
    this.b = cameraX;
  }

  public void onSuccess(Object value) {
    a.e = b;
  }

  public void onFailure(Throwable error) {
    synchronized (a.a) {
      a.b = null;
    }
  }
}
