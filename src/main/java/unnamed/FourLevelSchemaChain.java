package unnamed;

// Field setter that rejects every value; loading the class builds a tagged descriptor chain (tags 1 to 5).
public final class FourLevelSchemaChain implements FieldSetter {
    public static final FourLevelSchemaChain INSTANCE = new FourLevelSchemaChain();

    static {
        Class<ProtoType> clazz = ProtoType.class;
        SchemaBuilder.build(
                SchemaBuilder.wrap(clazz, SchemaBuilder.withTag(
                SchemaBuilder.wrap(clazz, SchemaBuilder.withTag(
                SchemaBuilder.wrap(clazz, SchemaBuilder.withTag(
                SchemaBuilder.wrap(clazz, SchemaBuilder.withTag(
                SchemaBuilder.wrap(clazz, new FieldSpec(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object object, Object value) {
        throw ErrorUtil.unsupported(object);
    }
}
