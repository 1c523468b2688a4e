// Stand-in for jackson-databind's JavaType (under a made-up name): a class and its type parameters.
package unnamed;

import java.util.Arrays;

public class JavaType {
  public final Class _class;
  public final JavaType[] typeParameters;

  public JavaType(Class rawClass, JavaType... typeParameters) {
    this._class = rawClass;
    this.typeParameters = typeParameters;
  }

  public boolean hasGenericTypes() {
    return typeParameters.length > 0;
  }

  public boolean hasRawClass(Class rawClass) {
    return _class == rawClass;
  }

  @Override
  public String toString() {
    // Jackson's simple types print as "[simple type, class Name]" instead of this form.
    return "[type " + _class.getName() + (hasGenericTypes() ? Arrays.toString(typeParameters) : "") + "]";
  }
}
