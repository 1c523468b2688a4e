// Stand-in for CameraX's CaptureSessionRepository (obfuscated name): executor a, lock b, and the capture sessions c (open),
// d (opening) and e (closing); g() lists them all.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class xp0 {
  public final u51 a;
  public final Object b = new Object();
  public final LinkedHashSet c = new LinkedHashSet();
  public final LinkedHashSet d = new LinkedHashSet();
  public final LinkedHashSet e = new LinkedHashSet();

  public xp0(u51 executor) {
    this.a = executor;
  }

  public ArrayList g() {
    LinkedHashSet all = new LinkedHashSet(c);
    all.addAll(d);
    all.addAll(e);
    return new ArrayList(all);
  }
}
