package unnamed;

public final class SchemaRegistrar implements FieldSetter {
    public static final SchemaRegistrar INSTANCE = new SchemaRegistrar();

    static {
        Class<ProtoType> cls = ProtoType.class;
        SchemaBuilder.finish(SchemaBuilder.withType(cls, SchemaBuilder.withIndex(SchemaBuilder.withType(cls, SchemaBuilder.withIndex(SchemaBuilder.withType(cls, SchemaBuilder.withIndex(SchemaBuilder.withType(cls, SchemaBuilder.withIndex(SchemaBuilder.withType(cls, SchemaBuilder.withIndex(SchemaBuilder.withType(cls, SchemaBuilder.withIndex(SchemaBuilder.withType(cls, new FieldSpec(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void fail(Object obj, Object obj2) {
        throw ErrorUtil.toException(obj);
    }
}
