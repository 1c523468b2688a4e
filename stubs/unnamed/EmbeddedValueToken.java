// Stand-in for jackson-databind's node.ValueNode (under a made-up name): a tree value that writes itself.
package unnamed;

public abstract class EmbeddedValueToken {
  public abstract void writeTo(JsonWriter writer, SerializerContext context);

  public abstract TokenType getToken();

  public abstract int getTokenId();
}
