package unnamed;

/**
 * Same as the three-tag encoder but attaches tags 1 to 4 in its static schema.
 */
public final class NestedDescriptorEncoder implements FieldSetter {
    public static final NestedDescriptorEncoder INSTANCE = new NestedDescriptorEncoder();

    // Builds the ProtoType schema; the result is not kept.
    static {
        Class<ProtoType> first = ProtoType.class;
        Class<ProtoType> second = ProtoType.class;
        Class<ProtoType> third = ProtoType.class;
        SchemaBuilder.build(SchemaBuilder.attach(ProtoType.class, SchemaBuilder.withTag(SchemaBuilder.attach(third, SchemaBuilder.withTag(SchemaBuilder.attach(second, SchemaBuilder.withTag(SchemaBuilder.attach(first, new ProtoMarker(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Always throws an error built from the value, so nothing is encoded.
        throw ErrorUtil.toError(value);
    }
}
