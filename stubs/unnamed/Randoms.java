// Stand-in for kotlin.random.Random and its platform source (under a made-up name).
package unnamed;

import java.util.Random;

public final class Randoms {
  public static final RandomsCompanion companion = new RandomsCompanion();
  public static final Source source = new Source();

  public static final class Source {
    private final ThreadLocal<Random> random = ThreadLocal.withInitial(Random::new);

    public Random current() {
      return random.get();
    }
  }
}
