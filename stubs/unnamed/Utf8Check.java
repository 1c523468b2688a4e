// Stand-in for an ML Kit logging check (under a made-up name): the log is written as UTF-8.
package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class Utf8Check {
  public static void ensureSupported() throws UnsupportedEncodingException {
    if (!Charset.isSupported("UTF-8")) {
      throw new UnsupportedEncodingException("UTF-8");
    }
  }
}
