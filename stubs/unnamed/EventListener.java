// Stand-in for jackson-databind's JsonSerializable (under a made-up name): a value that writes itself, with or
// without type info.
package unnamed;

public interface EventListener {
  void serialize(JsonWriter writer, SerializerContext context);

  void handle(JsonWriter writer, SerializerContext context, EventContext typeContext);
}
