// Stand-in for jackson-databind's jsontype.TypeIdResolver (under a made-up name): type ids to types and back.
package unnamed;

public abstract class TypeIdResolver {
  public JavaType _baseType;

  public abstract JavaType typeFromId(DeserializationContext ctxt, String id);

  public abstract String getDescForKnownTypeIds();

  public abstract String idFromValueAndType(Object value, Class type);
}
