// Stand-in for jackson-databind's util.ClassUtil (under a made-up name).
package unnamed;

public final class ClassUtil {
  // Void marks "no class" in annotations.
  public static boolean isBogusClass(Class cls) {
    // Jackson's version also accepts its NoClass marker.
    return cls == Void.class || cls == Void.TYPE;
  }

  public static boolean isJdkClass(Class cls) {
    String name = cls.getName();
    return name.startsWith("java.") || name.startsWith("javax.");
  }
}
