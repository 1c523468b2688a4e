// Stand-in for jackson-databind's JavaType (obfuscated name): R is the raw class; f finds a supertype, g the
// type bindings, m the super class.
package unnamed;

public abstract class ie0 {
  public final Class R;
  public final int hash;
  public final Object valueHandler;
  public final Object typeHandler;
  public final boolean asStatic;

  public ie0(Class rawClass, int hash, Object valueHandler, Object typeHandler, boolean asStatic) {
    this.R = rawClass;
    this.hash = hash;
    this.valueHandler = valueHandler;
    this.typeHandler = typeHandler;
    this.asStatic = asStatic;
  }

  public abstract ie0 f(Class rawClass);

  public abstract ig1 g();

  public abstract ie0 m();
}
