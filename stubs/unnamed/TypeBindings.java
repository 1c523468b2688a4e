// Stand-in for jackson-databind's TypeBindings: type variable names and their types.
package unnamed;

public final class TypeBindings {
  public static final TypeBindings EMPTY = new TypeBindings(new String[0], new AbstractJavaType[0]);

  public final String[] names;
  public final AbstractJavaType[] types;

  public TypeBindings(String[] names, AbstractJavaType[] types) {
    this.names = names;
    this.types = types;
  }
}
