// Stand-in for jackson-databind's SerializationConfig (under a made-up name): its base settings.
package unnamed;

public final class SerializerConfig {
  public final MapperSettings settings;

  public SerializerConfig(MapperSettings settings) {
    this.settings = settings;
  }
}
