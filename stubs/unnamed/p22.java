// Stand-in for ML Kit's barcode component (obfuscated name): a.g(options) makes the detector for the options, b.a the executor detection runs on.
package unnamed;

import java.util.function.Supplier;

public final class p22 {
  public final Detectors a = new Detectors();
  public final ExecutorSelector b = new ExecutorSelector();

  public static final class Detectors {
    public Object g(Object options) {
      return new je2((pc) options);
    }
  }

  public static final class ExecutorSelector {
    public final Supplier a = vw::a;
  }
}
