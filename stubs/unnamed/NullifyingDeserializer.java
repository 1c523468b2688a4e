// Stand-in for jackson-databind's NullifyingDeserializer (under its own name): skips the value and reads null.
package unnamed;

public final class NullifyingDeserializer extends JsonDeserializer {
  public static final NullifyingDeserializer instance = new NullifyingDeserializer();

  @Override
  public Object deserialize(JsonParser p, DeserializationContext ctxt) {
    if (p.currentToken() == TokenType.FIELD_NAME) {
      p.nextToken();
    }
    p.skipChildren();
    return null;
  }
}
