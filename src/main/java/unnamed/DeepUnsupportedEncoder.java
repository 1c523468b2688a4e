/*
 * Shared field encoder that rejects every value by throwing the error built by
 * ErrorUtil.unsupported, and never writes anything.
 */
package unnamed;

/**
 * encode() always throws. The static block nests ProtoType six levels deep, passing depths 2 through 6.
 */
public final class DeepUnsupportedEncoder implements FieldSetter {
    public static final DeepUnsupportedEncoder INSTANCE = new DeepUnsupportedEncoder();

    @Override
    public final void encode(Object value, Object context) {
        throw ErrorUtil.unsupported(value);
    }

    static {
        // Runs once at class load. Each wrap adds one ProtoType level around the innermost
        // FieldSpec(1), and each withTag numbers the level it wraps.
        SchemaBuilder.build(SchemaBuilder.wrap(ProtoType.class,
                SchemaBuilder.withTag(SchemaBuilder.wrap(ProtoType.class,
                SchemaBuilder.withTag(SchemaBuilder.wrap(ProtoType.class, SchemaBuilder.withTag(SchemaBuilder.wrap(ProtoType.class, SchemaBuilder.withTag(SchemaBuilder.wrap(ProtoType.class, SchemaBuilder.withTag(SchemaBuilder.wrap(ProtoType.class, new FieldSpec(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
