package unnamed;

/**
 * Field setter whose encode never writes anything.
 */
public final class DescriptorEncoder implements FieldSetter {
    public static final DescriptorEncoder INSTANCE = new DescriptorEncoder();

    // Builds the ProtoType schema; the result is not kept.
    static {
        Class<ProtoType> first = ProtoType.class;
        Class<ProtoType> second = ProtoType.class;
        SchemaBuilder.build(SchemaBuilder.attach(ProtoType.class, SchemaBuilder.withTag(SchemaBuilder.attach(second, SchemaBuilder.withTag(SchemaBuilder.attach(first, new ProtoMarker(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Always throws, with the error built from the value.
        throw ErrorUtil.toError(value);
    }
}
