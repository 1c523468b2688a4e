package unnamed;

// Field setter that rejects every value; loading the class builds a tagged descriptor chain.
public final class NoopSchemaLevel2 implements FieldSetter {
    public static final NoopSchemaLevel2 INSTANCE = new NoopSchemaLevel2();

    static {
        Class<ProtoType> clazz = ProtoType.class;
        SchemaBuilder.build(
                SchemaBuilder.wrap(clazz, SchemaBuilder.withTag(
                SchemaBuilder.wrap(clazz, new FieldSpec(1)), 2)));
    }

    @Override
    public final void encode(Object object, Object value) {
        throw ErrorUtil.unsupported(object);
    }
}
