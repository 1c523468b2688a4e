// Stand-in for jackson-databind's SerializerProvider (under a made-up name): the config a serializer reads.
package unnamed;

public final class SerializerContext {
  public final SerializerConfig config;

  public SerializerContext(SerializerConfig config) {
    this.config = config;
  }
}
