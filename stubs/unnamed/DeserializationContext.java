// Stand-in for jackson-databind's DeserializationContext (under a made-up name): deserializers by class, enabled
// features, object ids, and the errors the fragments report.
package unnamed;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationFeature;
import java.util.AbstractMap;
import java.util.EnumSet;
import java.util.HashMap;

public final class DeserializationContext {
  public final DeserializerConfig _config;
  public final HashMap deserializers = new HashMap();
  public final EnumSet features = EnumSet.noneOf(DeserializationFeature.class);
  public final HashMap objectIds = new HashMap();

  public DeserializationContext(DeserializerConfig config) {
    this._config = config;
  }

  public JsonDeserializer findContextualValueDeserializer(JavaType type, BeanProperty property) {
    // Jackson builds and contextualizes a missing deserializer, or fails; this stub gives null for
    // an unregistered class.
    return (JsonDeserializer) deserializers.get(type._class);
  }

  public boolean isEnabled(DeserializationFeature feature) {
    return features.contains(feature);
  }

  /**
   * Jackson returns an InvalidTypeIdException here, not an IllegalArgumentException.
   */
  public IllegalArgumentException invalidTypeIdException(JavaType baseType, String typeId, String extraDesc) {
    return new IllegalArgumentException("Could not resolve type id '" + typeId + "' as a subtype of " + baseType + ": " + extraDesc);
  }

  public void reportWrongTokenException(TokenType expected, String msg, Object... args) {
    throw new IllegalStateException("Unexpected token, expected " + expected + ": " + String.format(msg, args));
  }

  public TokenBuffer bufferForInputBuffering(JsonParser p) {
    return new TokenBuffer();
  }

  // One id object per generator and id.
  public ObjectIdRef findObjectId(Object id, Object generator) {
    Object key = new AbstractMap.SimpleImmutableEntry(generator, id);
    ObjectIdRef ref = (ObjectIdRef) objectIds.get(key);
    if (ref == null) {
      ref = new ObjectIdRef(id);
      objectIds.put(key, ref);
    }
    return ref;
  }
}
