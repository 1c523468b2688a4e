// Stand-in for CameraX's synchronized capture session: its lock, the surfaces it holds, and its opener.
package unnamed;

import java.util.List;

public final class SynchronizedCaptureSession {
  public final Object lock = new Object();
  public List surfaces;
  public final Opener opener;

  /** Stand-in for the session's opener: stop() stops it. */
  public interface Opener {
    void stop();
  }

  public SynchronizedCaptureSession(List surfaces, Opener opener) {
    this.surfaces = surfaces;
    this.opener = opener;
  }
}
