// Stand-in for a merged CameraX lambda class (under a made-up name); kind 1 stops each capture session's opener after a
// device error.
package unnamed;

import java.util.Collection;

public final class ErrorTask implements Runnable {
  public final Collection sessions;
  public final int error;

  public ErrorTask(Collection sessions, int error, int kind) {
    this.sessions = sessions;
    this.error = error;
  }

  @Override
  public void run() {
    for (Object session : sessions) {
      ((SynchronizedCaptureSession) session).opener.stop();
    }
  }
}
