/*
 * Singleton field setter whose class setup builds a schema of three tagged ProtoType wraps, tags 2
 * to 4, around FieldSpec(1); its encode writes nothing and always throws what
 * ErrorUtil.unsupported returns for the value.
 */
package unnamed;

public final class DeepDescriptorEncoder implements FieldSetter {
    public static final DeepDescriptorEncoder INSTANCE = new DeepDescriptorEncoder();

    // Builds the ProtoType schema; the result is not kept.
    static {
        SchemaBuilder.build(SchemaBuilder.wrap(ProtoType.class, SchemaBuilder.withTag(SchemaBuilder.wrap(ProtoType.class, SchemaBuilder.withTag(SchemaBuilder.wrap(ProtoType.class, SchemaBuilder.withTag(SchemaBuilder.wrap(ProtoType.class, new FieldSpec(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ErrorUtil.unsupported(value);
    }
}
