// Stand-in for jackson-databind's TypeSerializerBase (under a made-up name): a type serializer bound to a property.
package unnamed;

public abstract class BaseTypeDescriptor implements EventContext {
  public final TypeResolver resolver;
  public final PropertyHandle property;

  public BaseTypeDescriptor(TypeResolver resolver, PropertyHandle property, int unused) {
    this.resolver = resolver;
    this.property = property;
  }

  public abstract EventContext bindTo(PropertyHandle property);

  public abstract String getName();

  public abstract InclusionMode getKind();

  public abstract BaseTypeDescriptor bindDescriptor(PropertyHandle property);
}
