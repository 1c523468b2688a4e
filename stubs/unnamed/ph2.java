// Stand-in for an ML Kit logging check (obfuscated name): the log is written as UTF-8.
package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class ph2 {
  public static void j() throws UnsupportedEncodingException {
    if (!Charset.isSupported("UTF-8")) {
      throw new UnsupportedEncodingException("UTF-8");
    }
  }
}
