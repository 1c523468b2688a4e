package unnamed;

public final class ThrowingHandlerC implements FieldSetter {
    public static final ThrowingHandlerC INSTANCE = new ThrowingHandlerC();

    @Override
    public final void accept(Object target, Object value) {
        throw ErrorUtil.newError(target);
    }

    static {
        Class<ProtoType> clazz = ProtoType.class;
        SchemaBuilder.register(SchemaBuilder.annotate(clazz, SchemaBuilder.withTag(SchemaBuilder.annotate(clazz, SchemaBuilder.withTag(SchemaBuilder.annotate(clazz, SchemaBuilder.withTag(SchemaBuilder.annotate(clazz, new FieldSpec(1)), 2)), 3)), 4)));
    }
}
