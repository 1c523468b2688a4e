package unnamed;

public final class ThrowingHandlerB implements FieldSetter {
    public static final ThrowingHandlerB INSTANCE = new ThrowingHandlerB();

    @Override
    public final void accept(Object target, Object value) {
        throw ErrorUtil.newError(target);
    }

    static {
        Class<ProtoType> clazz = ProtoType.class;
        SchemaBuilder.register(SchemaBuilder.annotate(clazz, SchemaBuilder.withTag(SchemaBuilder.annotate(clazz, SchemaBuilder.withTag(SchemaBuilder.annotate(clazz, new FieldSpec(1)), 2)), 3)));
    }
}
