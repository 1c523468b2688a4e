// Stand-in for jackson-databind's deser.SettableBeanProperty (under a made-up name): a property a deserializer sets.
package unnamed;

import com.fasterxml.jackson.databind.PropertyMetadata;
import com.fasterxml.jackson.databind.PropertyName;

public abstract class SettableProperty {
  public final JavaType type;
  public final PropertyName name;
  public final PropertyMetadata metadata;
  public final JsonDeserializer valueDeserializer;
  public final NullValueProvider nullProvider;

  /**
   * Keeps name as given, even null; Jackson stores PropertyName.NO_NAME for a null name and
   * interns the simple name.
   */
  public SettableProperty(JavaType type, PropertyName name, PropertyMetadata metadata, JsonDeserializer valueDeserializer) {
    this.type = type;
    this.name = name;
    this.metadata = metadata;
    this.valueDeserializer = valueDeserializer;
    this.nullProvider = valueDeserializer;
  }

  /**
   * A null valueDeserializer stays null here, while Jackson puts its missing-value placeholder
   * deserializer in its place.
   */
  public SettableProperty(SettableProperty src, JsonDeserializer valueDeserializer, NullValueProvider nullProvider) {
    this.type = src.type;
    this.name = src.name;
    this.metadata = src.metadata;
    this.valueDeserializer = valueDeserializer;
    this.nullProvider = nullProvider;
  }

  public SettableProperty(SettableProperty src, PropertyName name) {
    this.type = src.type;
    this.name = name;
    this.metadata = src.metadata;
    this.valueDeserializer = src.valueDeserializer;
    this.nullProvider = src.nullProvider;
  }

  public abstract void set(Object instance, Object value);

  public abstract Object setAndReturn(Object instance, Object value);

  public abstract TypeHandler getTypeDeserializer();

  public abstract SettableProperty withName(PropertyName newName);

  public abstract SettableProperty withNullProvider(NullValueProvider nullProvider);

  public abstract SettableProperty withValueDeserializer(JsonDeserializer deserializer);

  public abstract void deserializeAndSet(JsonParser p, DeserializationContext ctxt, Object instance);

  public abstract Object deserializeSetAndReturn(JsonParser p, DeserializationContext ctxt, Object instance);
}
