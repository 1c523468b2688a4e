// Stand-in for firebase-encoders' ObjectEncoder (under a made-up name): writes a value's fields into an encoder context.
package unnamed;

import java.io.IOException;

public interface FieldSetter {
  void encode(Object value, Object context) throws IOException;
}
