// Stand-in for CameraX's lifecycle camera provider (obfuscated name): its start-up futures, and a(...) binding use cases to the
// camera device stand-in (xj0) for the selected lens.
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public final class zj0 {
  public final Object a = new Object();
  public hl0 b;
  public hl0 c;
  public ok e;
  final ArrayList<xj0> cameras = new ArrayList<>();

  public zj0() {
    i70 shutdown = new i70();
    shutdown.set(null);
    c = shutdown;
  }

  /** Sets the camera operating mode. */
  public void d(int mode) {
    if (e != null) {
      e.g.b.mode = mode;
    }
  }

  /** Opens the owner's camera for the selector's lens with the use cases; refused without the CAMERA permission. */
  public static xj0 a(zj0 provider, hk0 owner, ck selector, th useCases) {
    Activity activity = (Activity) owner;
    if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
      throw new SecurityException("The camera needs the CAMERA permission");
    }
    // Each call opens a new camera from the selector's first filter, unlike CameraX, which reuses
    // the owner's LifecycleCamera for that camera and applies every filter.
    xj0 camera = new xj0(activity, ((rj0) selector.a.iterator().next()).a, useCases.a);
    synchronized (provider.a) {
      provider.cameras.add(camera);
    }
    camera.start();
    return camera;
  }

  /** Takes the use cases off every camera; a camera left with none stops. */
  public void unbind(bi1... useCases) {
    synchronized (a) {
      for (xj0 camera : cameras) {
        for (bi1 useCase : useCases) {
          camera.useCases.remove(useCase);
        }
      }
      cameras.removeIf(camera -> camera.useCases.isEmpty());
    }
  }
}
