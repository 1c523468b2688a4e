package unnamed;

/**
 * A setter that ignores the value and always throws an error built from the target.
 */
public final class ThrowingHandler2 implements FieldSetter {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    @Override
    public final void accept(Object target, Object value) {
        throw ErrorUtil.newError(target);
    }

    static {
        // Runs once on class load, registering ProtoType with field 1 and tags 2, 3 and 4.
        Class<ProtoType> clazz = ProtoType.class;
        SchemaBuilder.register(SchemaBuilder.annotate(clazz, SchemaBuilder.withTag(SchemaBuilder.annotate(clazz, SchemaBuilder.withTag(SchemaBuilder.annotate(clazz, SchemaBuilder.withTag(SchemaBuilder.annotate(clazz, new FieldSpec(1)), 2)), 3)), 4)));
    }
}
