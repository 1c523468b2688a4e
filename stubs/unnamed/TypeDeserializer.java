// Stand-in for jackson-databind's jsontype.TypeDeserializer (under a made-up name): reads a value with type info.
package unnamed;

import com.fasterxml.jackson.databind.BeanProperty;

public abstract class TypeDeserializer {
  /**
   * The int argument is ignored; Jackson's TypeDeserializer has only a no-argument constructor.
   */
  public TypeDeserializer(int unused) {
  }

  public abstract Object deserializeTypedFromObject(JsonParser p, DeserializationContext ctxt);

  public abstract Object deserializeTypedFromArray(JsonParser p, DeserializationContext ctxt);

  public abstract Object deserializeTypedFromScalar(JsonParser p, DeserializationContext ctxt);

  public abstract Object deserializeTypedFromAny(JsonParser p, DeserializationContext ctxt);

  public abstract TypeDeserializer forProperty(BeanProperty prop);

  public abstract InclusionMode getTypeInclusion();
}
