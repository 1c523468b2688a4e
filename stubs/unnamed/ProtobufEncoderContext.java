// Stand-in for firebase-encoders-proto's ProtobufDataEncoderContext (under a made-up name): writes fields in the protobuf wire format.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class ProtobufEncoderContext implements ObjectEncoderContext {
  private final OutputStream out;
  private final Map objectEncoders;
  private final Map valueEncoders;

  public ProtobufEncoderContext(OutputStream out, Map objectEncoders, Map valueEncoders) {
    this.out = out;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
  }

  private static int tag(PropertyDescriptor field) {
    Object tag = field.properties.get(FieldTag.class);
    if (!(tag instanceof FieldTag)) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    return ((FieldTag) tag).tag();
  }

  private void varint(long value) throws IOException {
    while ((value & ~0x7FL) != 0) {
      out.write((int) ((value & 0x7F) | 0x80));
      value >>>= 7;
    }
    out.write((int) value);
  }

  @Override
  public ObjectEncoderContext add(PropertyDescriptor field, long value) throws IOException {
    if (value != 0) {
      varint((long) tag(field) << 3);
      varint(value);
    }
    return this;
  }

  @Override
  public ObjectEncoderContext add(PropertyDescriptor field, Object value) throws IOException {
    if (value == null) {
      return this;
    }
    if (value instanceof Boolean) {
      return add(field, (Boolean) value ? 1 : 0);
    }
    // Every Number, a Double or Float too, becomes a varint of its long value here, unlike the
    // library, which writes fixed32 and fixed64.
    if (value instanceof Number) {
      return add(field, ((Number) value).longValue());
    }
    byte[] bytes;
    FieldSetter encoder = (FieldSetter) objectEncoders.get(value.getClass());
    if (encoder != null) {
      ByteArrayOutputStream nested = new ByteArrayOutputStream();
      encoder.encode(value, new ProtobufEncoderContext(nested, objectEncoders, valueEncoders));
      bytes = nested.toByteArray();
    } else if (value instanceof byte[]) {
      bytes = (byte[]) value;
    } else if (value instanceof CharSequence) {
      bytes = value.toString().getBytes(StandardCharsets.UTF_8);
    } else {
      // Collections, maps and enums reach this throw here, whereas the library writes repeated
      // fields, map entries and enum numbers.
      throw new EncodingException("No encoder for " + value.getClass());
    }
    varint(((long) tag(field) << 3) | 2);
    varint(bytes.length);
    out.write(bytes);
    return this;
  }
}
