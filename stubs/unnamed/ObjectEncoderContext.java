// Stand-in for firebase-encoders' ObjectEncoderContext: where an encoder writes a value's fields.
package unnamed;

import java.io.IOException;

public interface ObjectEncoderContext {
  ObjectEncoderContext add(PropertyDescriptor field, Object value) throws IOException;

  ObjectEncoderContext add(PropertyDescriptor field, long value) throws IOException;
}
