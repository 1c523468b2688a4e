// Stand-in for jackson-databind's cfg.BaseSettings (under a made-up name): the introspector, the type factory and the base64 coding.
package unnamed;

import java.util.Base64;

public final class MapperSettings {
  public final Introspector introspector = new Introspector();
  public final TypeFactory _typeFactory = new TypeFactory();
  public final Base64.Encoder binaryEncoding = Base64.getEncoder();
}
