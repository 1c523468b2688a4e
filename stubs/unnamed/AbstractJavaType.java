// Stand-in for jackson-databind's JavaType as ClassBasedType extends it (under a made-up name; JavaType is the other
// fragments' stand-in): _class is the raw class.
package unnamed;

public abstract class AbstractJavaType {
  public final Class _class;
  public final int hash;
  public final Object valueHandler;
  public final Object typeHandler;
  public final boolean asStatic;

  public AbstractJavaType(Class rawClass, int hash, Object valueHandler, Object typeHandler, boolean asStatic) {
    this._class = rawClass;
    this.hash = hash;
    this.valueHandler = valueHandler;
    this.typeHandler = typeHandler;
    this.asStatic = asStatic;
  }

  public abstract AbstractJavaType findSuperType(Class rawClass);

  public abstract TypeBindings getBindings();

  public abstract AbstractJavaType getSuperClass();
}
