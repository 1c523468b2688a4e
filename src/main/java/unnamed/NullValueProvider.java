/*
 * Supplies the value used for null input; absent input gets the same value unless overridden.
 */
package unnamed;

public interface NullValueProvider {
  default Object getAbsentValue(DeserializationContext deserializationContext) {
    return getNullValue(deserializationContext);
  }

  Object getNullValue(DeserializationContext deserializationContext);
}
