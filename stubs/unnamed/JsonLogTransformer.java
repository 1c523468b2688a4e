// Stand-in for a second ML Kit JSON log transformer (under a made-up name): the payload's text as UTF-8 bytes.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class JsonLogTransformer implements Resolver {
  @Override
  public Object applyBytes(Object payload) {
    return String.valueOf(payload).getBytes(StandardCharsets.UTF_8);
  }
}
