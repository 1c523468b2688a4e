// Stand-in for CameraX's synchronized capture session (obfuscated name): lock a, k the surfaces it holds, u its opener.
package unnamed;

import java.util.List;

public final class zc1 {
  public final Object a = new Object();
  public List k;
  public final Opener u;

  /** Stand-in for the session's opener: f() stops it. */
  public interface Opener {
    void f();
  }

  public zc1(List surfaces, Opener opener) {
    this.k = surfaces;
    this.u = opener;
  }
}
