// Stand-in for CameraX's CameraManagerCompat (under a made-up name): from(context, handler) wraps the camera manager.
package unnamed;

import android.content.Context;

public final class CameraProvider {
  public final Context context;
  public final Object handler;

  CameraProvider(Context context, Object handler) {
    this.context = context;
    this.handler = handler;
  }

  public static CameraProvider from(Context context, Object handler) {
    return new CameraProvider(context, handler);
  }
}
