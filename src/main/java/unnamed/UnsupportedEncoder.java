/*
 * Shared field encoder that throws for every value instead of writing it.
 */
package unnamed;

/**
 * encode() always throws the error built by ErrorUtil.unsupported.
 */
public final class UnsupportedEncoder implements FieldSetter {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    @Override
    public final void encode(Object value, Object context) {
        throw ErrorUtil.unsupported(value);
    }

    static {
        // Runs once at class load, wrapping FieldSpec(1) in two ProtoType levels, with withTag
        // numbering the level it wraps as 2.
        SchemaBuilder.build(SchemaBuilder.wrap(ProtoType.class, SchemaBuilder.withTag(SchemaBuilder.wrap(ProtoType.class, new FieldSpec(1)), 2)));
    }
}
