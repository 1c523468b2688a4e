// Stand-in for jackson-databind's JsonDeserializer (under a made-up name); null and absent values read as null.
package unnamed;

public abstract class JsonDeserializer implements NullValueProvider {
  public abstract Object deserialize(JsonParser p, DeserializationContext ctxt);

  @Override
  public Object getNullValue(DeserializationContext ctxt) {
    return null;
  }
}
