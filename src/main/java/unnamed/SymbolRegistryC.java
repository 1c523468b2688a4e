/*
 * A singleton FieldSetter whose static initializer builds a schema from four nested ProtoType
 * wrappers, tagged 2, 3 and 4 around a FieldSpec(1), and keeps no reference to it; encode always
 * throws.
 */
package unnamed;

public final class SymbolRegistryC implements FieldSetter {
  public static final SymbolRegistryC INSTANCE = new SymbolRegistryC();

  static {
    SchemaBuilder.build(SchemaBuilder.wrap(ProtoType.class, SchemaBuilder.withTag(SchemaBuilder.wrap(ProtoType.class, SchemaBuilder.withTag(SchemaBuilder.wrap(ProtoType.class, SchemaBuilder.withTag(SchemaBuilder.wrap(ProtoType.class, new FieldSpec(1)), 2)), 3)), 4)));
  }

  @Override
  public final void encode(Object message, Object value) {
    throw ErrorUtil.unsupported(message);
  }
}
