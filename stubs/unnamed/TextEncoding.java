// Stand-in for protobuf Internal.UTF_8 (under a made-up name).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncoding {
  public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
