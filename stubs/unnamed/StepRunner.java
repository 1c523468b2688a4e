// Stand-in for datastore-core DataMigrationInitializer.runMigrations (made-up name): each step runs on the target.
package unnamed;

import java.util.List;

public final class StepRunner {
  public interface Step {
    void run(StepTarget target);
  }

  public static void runAll(List steps, StepTarget target) {
    for (Object step : steps) {
      ((Step) step).run(target);
    }
  }
}
