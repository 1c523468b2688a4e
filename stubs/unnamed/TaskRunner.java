// Stand-in for ML Kit's model resource (under a made-up name): runs its initializer once before the tasks it runs.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunner {
  /** Loads what the tasks need; its result is kept in initResult. */
  public interface Initializer {
    Object initialize() throws Exception;
  }

  public final AtomicBoolean initialized = new AtomicBoolean();
  public final Initializer initializer;
  public Object initResult;

  public TaskRunner(Initializer initializer) {
    this.initializer = initializer;
  }
}
