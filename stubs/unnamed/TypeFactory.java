// Stand-in for jackson-databind's TypeFactory (under a made-up name): narrows a type to one of its subclasses.
package unnamed;

public final class TypeFactory {
  public JavaType constructSpecializedType(JavaType baseType, Class subclass, boolean relaxed) {
    // The relaxed flag is ignored and type parameters are dropped, unlike Jackson.
    if (!baseType._class.isAssignableFrom(subclass)) {
      throw new IllegalArgumentException("Class " + subclass.getName() + " not subtype of " + baseType);
    }
    return new JavaType(subclass);
  }
}
