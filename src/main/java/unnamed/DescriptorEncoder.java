/*
 * Singleton field setter whose class setup builds a schema of two tagged ProtoType wraps, tags 2
 * and 3, around FieldSpec(1); encode always throws ErrorUtil.unsupported's result.
 */
package unnamed;

public final class DescriptorEncoder implements FieldSetter {
    public static final DescriptorEncoder INSTANCE = new DescriptorEncoder();

    // Builds the ProtoType schema; the result is not kept.
    static {
        SchemaBuilder.build(SchemaBuilder.wrap(ProtoType.class, SchemaBuilder.withTag(SchemaBuilder.wrap(ProtoType.class, SchemaBuilder.withTag(SchemaBuilder.wrap(ProtoType.class, new FieldSpec(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ErrorUtil.unsupported(value);
    }
}
