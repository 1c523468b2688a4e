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
        Class<ProtoType> innerType = ProtoType.class;
        Class<ProtoType> secondType = ProtoType.class;
        Class<ProtoType> thirdType = ProtoType.class;
        Class<ProtoType> fourthType = ProtoType.class;
        Class<ProtoType> fifthType = ProtoType.class;
        SchemaBuilder.build(SchemaBuilder.wrap(ProtoType.class,
                SchemaBuilder.withTag(SchemaBuilder.wrap(fifthType,
                SchemaBuilder.withTag(SchemaBuilder.wrap(fourthType, SchemaBuilder.withTag(SchemaBuilder.wrap(thirdType, SchemaBuilder.withTag(SchemaBuilder.wrap(secondType, SchemaBuilder.withTag(SchemaBuilder.wrap(innerType, new FieldSpec(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
