// Stand-in for CameraX's camera2 camera implementation (under a made-up name): its state, executor and reopener, whether
// it resumes when active, and tryOpenCamera to open it.
package unnamed;

import android.util.Log;

import java.util.concurrent.Executor;

public abstract class CameraController {
  public int state;
  public boolean activeResumingMode;
  public Executor executor;
  public CameraReopener reopener;

  public abstract void tryOpenCamera(boolean fromScheduledReopen);

  public void setState(int state) {
    this.state = state;
  }

  public void debugLog(String message, Throwable error) {
    Log.d("Camera2CameraImpl", message, error);
  }
}
