/*
 * A singleton FieldSetter whose static initializer builds a two-level ProtoType schema, a
 * FieldSpec(1) wrapped under tag 2, and discards it; encode always throws.
 */
package unnamed;

public final class SymbolRegistryB implements FieldSetter {
  public static final SymbolRegistryB INSTANCE = new SymbolRegistryB();

  static {
    SchemaBuilder.build(SchemaBuilder.wrap(ProtoType.class, SchemaBuilder.withTag(SchemaBuilder.wrap(ProtoType.class, new FieldSpec(1)), 2)));
  }

  @Override
  public final void encode(Object message, Object value) {
    throw ErrorUtil.unsupported(message);
  }
}
