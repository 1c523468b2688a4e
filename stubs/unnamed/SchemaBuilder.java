// Stand-in for a library's background executor (made-up name).
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SchemaBuilder {
  static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

  public static void submit(int kind, Runnable task) {
    EXECUTOR.execute(task);
  }
}
