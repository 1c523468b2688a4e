// Stand-in for jackson-databind's introspect.SimpleMixInResolver (under a made-up name): mix-in class per target.
package unnamed;

import java.util.HashMap;

public final class MixInResolver {
  public final HashMap mixIns = new HashMap();

  public Class<?> findMixInClass(Class<?> cls) {
    return (Class<?>) mixIns.get(cls);
  }
}
