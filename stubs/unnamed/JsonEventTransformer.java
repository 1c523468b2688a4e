// Stand-in for ML Kit's JSON log transformer (under a made-up name): the payload's JSON text as UTF-8 bytes.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class JsonEventTransformer implements Resolver {
  public static final JsonEventTransformer DEFAULT = new JsonEventTransformer();

  @Override
  public Object applyBytes(Object payload) {
    return String.valueOf(payload).getBytes(StandardCharsets.UTF_8);
  }
}
