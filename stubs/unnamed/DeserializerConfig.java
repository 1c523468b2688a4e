// Stand-in for jackson-databind's DeserializationConfig (under a made-up name): its base settings.
package unnamed;

public final class DeserializerConfig {
  public final MapperSettings _base;

  public DeserializerConfig(MapperSettings base) {
    this._base = base;
  }
}
