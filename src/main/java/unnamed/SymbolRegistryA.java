package unnamed;

/**
 * Every accept call fails; only message goes into the error and value is ignored.
 */
public final class SymbolRegistryA implements FieldSetter {
  public static final SymbolRegistryA INSTANCE = new SymbolRegistryA();

  static {
    Class<ProtoType> innerType = ProtoType.class;
    Class<ProtoType> middleType = ProtoType.class;
    // Nests ProtoType three levels, indices 1 to 3.
    SchemaBuilder.build(SchemaBuilder.wrap(ProtoType.class, SchemaBuilder.withTag(SchemaBuilder.wrap(middleType, SchemaBuilder.withTag(SchemaBuilder.wrap(innerType, new FieldSpec(1)), 2)), 3)));
  }

  @Override
  public final void encode(Object message, Object value) {
    throw ErrorUtil.unsupported(message);
  }
}
