// Stand-in for kotlin.text.Charsets (under a made-up name).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Encodings {
  public static final Charset charset = StandardCharsets.UTF_8;
}
