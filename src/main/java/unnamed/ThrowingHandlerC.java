/*
 * A shared field setter whose encode always throws the error ErrorUtil.unsupported builds for the
 * target. Loading the class builds a ProtoType schema.
 */
package unnamed;

public final class ThrowingHandlerC implements FieldSetter {
    public static final ThrowingHandlerC INSTANCE = new ThrowingHandlerC();

    @Override
    public final void encode(Object target, Object value) {
        throw ErrorUtil.unsupported(target);
    }

    static {
        Class<ProtoType> clazz = ProtoType.class;
        // FieldSpec(1) is wrapped, then tagged 2, 3 and 4 outward, with a wrap at each level.
        SchemaBuilder.build(SchemaBuilder.wrap(clazz, SchemaBuilder.withTag(SchemaBuilder.wrap(clazz, SchemaBuilder.withTag(SchemaBuilder.wrap(clazz, SchemaBuilder.withTag(SchemaBuilder.wrap(clazz, new FieldSpec(1)), 2)), 3)), 4)));
    }
}
