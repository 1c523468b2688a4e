// Stand-in for jackson-databind's deser.impl.ObjectIdReader (under a made-up name): how an object id is read and set.
package unnamed;

import com.fasterxml.jackson.databind.PropertyName;

public final class ObjectIdInfo {
  public final JavaType idType;
  public final PropertyName propertyName;
  public final Object idGenerator;
  public final JsonDeserializer deserializer;
  public final SettableProperty idProperty;

  public ObjectIdInfo(JavaType idType, PropertyName propertyName, Object idGenerator, JsonDeserializer deserializer, SettableProperty idProperty) {
    this.idType = idType;
    this.propertyName = propertyName;
    this.idGenerator = idGenerator;
    this.deserializer = deserializer;
    this.idProperty = idProperty;
  }
}
