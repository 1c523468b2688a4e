// Stand-in for kotlin.io.CloseableKt.closeFinally (under a made-up name).
package unnamed;

import java.io.Closeable;

public final class Closeables {
  public static void closeSuppressed(Closeable closeable, Throwable cause) {
    try {
      // With a null cause, Kotlin just closes and lets a close error through; here that error goes
      // to cause.addSuppressed instead.
      closeable.close();
    } catch (Throwable closing) {
      cause.addSuppressed(closing);
    }
  }
}
