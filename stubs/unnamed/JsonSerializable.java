// Stand-in for jackson-databind's JsonSerializable as ClassBasedType implements it (EventListener is the other
// fragments' stand-in).
package unnamed;

import com.fasterxml.jackson.databind.SerializerProvider;

public interface JsonSerializable {
  void serialize(JsonGenerator generator, SerializerProvider provider);

  void serializeWithType(JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSerializer);
}
