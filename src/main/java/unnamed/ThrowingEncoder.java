package unnamed;

public final class ThrowingEncoder implements FieldSetter {
    public static final ThrowingEncoder INSTANCE;

    static {
        INSTANCE = new ThrowingEncoder();
        Class<ProtoType> innerType = ProtoType.class;
        Class<ProtoType> middleType = ProtoType.class;
        SchemaBuilder.build(SchemaBuilder.wrap(ProtoType.class, SchemaBuilder.withTag(SchemaBuilder.wrap(middleType, SchemaBuilder.withTag(SchemaBuilder.wrap(innerType, new FieldSpec(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ErrorUtil.unsupported(value);
    }
}
