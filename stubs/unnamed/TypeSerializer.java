// Stand-in for jackson-databind's TypeSerializer as ClassBasedType calls it (EventContext is the other fragments'
// stand-in).
package unnamed;

public abstract class TypeSerializer {
  public abstract void writeTypePrefix(JsonGenerator generator, WritableTypeId typeId);

  public abstract void writeTypeSuffix(JsonGenerator generator, WritableTypeId typeId);
}
