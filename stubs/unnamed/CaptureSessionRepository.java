// Stand-in for CameraX's CaptureSessionRepository: its executor, its lock, and the open, opening and closing capture
// sessions; getSessions() lists them all.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class CaptureSessionRepository {
  public final SequentialExecutor executor;
  public final Object lock = new Object();
  public final LinkedHashSet openSessions = new LinkedHashSet();
  public final LinkedHashSet openingSessions = new LinkedHashSet();
  public final LinkedHashSet closingSessions = new LinkedHashSet();

  public CaptureSessionRepository(SequentialExecutor executor) {
    this.executor = executor;
  }

  public ArrayList getSessions() {
    LinkedHashSet all = new LinkedHashSet(openSessions);
    all.addAll(openingSessions);
    all.addAll(closingSessions);
    return new ArrayList(all);
  }
}
