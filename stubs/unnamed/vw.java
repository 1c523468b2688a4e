// Stand-in for CameraX's CameraXExecutors (obfuscated name): a() runs each task at once on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public final class vw {
  public static Executor a() {
    return Runnable::run;
  }
}
