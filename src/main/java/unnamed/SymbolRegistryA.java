/*
 * A singleton FieldSetter whose static initializer builds a schema from three nested ProtoType
 * wrappers, tagged 2 and 3 around a FieldSpec(1), and discards it; encode always throws.
 */
package unnamed;

public final class SymbolRegistryA implements FieldSetter {
  public static final SymbolRegistryA INSTANCE = new SymbolRegistryA();

  static {
    SchemaBuilder.build(SchemaBuilder.wrap(ProtoType.class, SchemaBuilder.withTag(SchemaBuilder.wrap(ProtoType.class, SchemaBuilder.withTag(SchemaBuilder.wrap(ProtoType.class, new FieldSpec(1)), 2)), 3)));
  }

  @Override
  public final void encode(Object message, Object value) {
    throw ErrorUtil.unsupported(message);
  }
}
