// Stand-in for jackson-databind's AsExternalTypeDeserializer (under a made-up name): a wrapper-array reader whose
// type id sits outside the value, so it does not replay the id into the value.
package unnamed;

import com.fasterxml.jackson.databind.BeanProperty;

public final class WrapperTypeDeserializerSubclass extends WrapperTypeDeserializer {
  public WrapperTypeDeserializerSubclass(JavaType baseType, TypeIdResolver idResolver, String typePropertyName, boolean visible, JavaType defaultImpl) {
    super(baseType, idResolver, typePropertyName, visible, defaultImpl, 0);
  }

  public WrapperTypeDeserializerSubclass(WrapperTypeDeserializerSubclass src, BeanProperty property) {
    super(src, property, 0);
  }

  @Override
  public TypeDeserializer forProperty(BeanProperty prop) {
    return prop == this.property ? this : new WrapperTypeDeserializerSubclass(this, prop);
  }

  @Override
  public InclusionMode getTypeInclusion() {
    return InclusionMode.EXTERNAL_PROPERTY;
  }
}
