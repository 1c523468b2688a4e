/*
 * Encoder that rejects every value: encode throws whatever ErrorUtil.unsupported builds for it.
 * The class initializer also builds a nested field schema with tags 1, 2 and 3.
 */
package unnamed;

public final class ThrowingEncoder implements FieldSetter {
    public static final ThrowingEncoder INSTANCE;

    static {
        INSTANCE = new ThrowingEncoder();
        SchemaBuilder.build(SchemaBuilder.wrap(ProtoType.class, SchemaBuilder.withTag(SchemaBuilder.wrap(ProtoType.class, SchemaBuilder.withTag(SchemaBuilder.wrap(ProtoType.class, new FieldSpec(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ErrorUtil.unsupported(value);
    }
}
