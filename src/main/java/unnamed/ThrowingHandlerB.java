/*
 * A shared field setter whose encode always throws the error ErrorUtil.unsupported builds for the
 * target. Loading the class builds a ProtoType schema.
 */
package unnamed;

public final class ThrowingHandlerB implements FieldSetter {
    public static final ThrowingHandlerB INSTANCE = new ThrowingHandlerB();

    @Override
    public final void encode(Object target, Object value) {
        throw ErrorUtil.unsupported(target);
    }

    static {
        Class<ProtoType> clazz = ProtoType.class;
        // FieldSpec(1) is wrapped, then tagged 2 and 3 outward, with a wrap at each level.
        SchemaBuilder.build(SchemaBuilder.wrap(clazz, SchemaBuilder.withTag(SchemaBuilder.wrap(clazz, SchemaBuilder.withTag(SchemaBuilder.wrap(clazz, new FieldSpec(1)), 2)), 3)));
    }
}
