/*
 * Singleton FieldSetter whose class initialiser builds a seven-level nested schema on ProtoType;
 * encoding through it always throws.
 */
package unnamed;

public final class SchemaRegistrar implements FieldSetter {
    public static final SchemaRegistrar INSTANCE = new SchemaRegistrar();

    static {
        Class<ProtoType> cls = ProtoType.class;
        // Starting from a FieldSpec of 1, tags 2 to 7 each wrap the previous level, and the whole
        // nest is built once at class load.
        SchemaBuilder.build(SchemaBuilder.wrap(cls, SchemaBuilder.withTag(SchemaBuilder.wrap(cls, SchemaBuilder.withTag(SchemaBuilder.wrap(cls, SchemaBuilder.withTag(SchemaBuilder.wrap(cls, SchemaBuilder.withTag(SchemaBuilder.wrap(cls, SchemaBuilder.withTag(SchemaBuilder.wrap(cls, SchemaBuilder.withTag(SchemaBuilder.wrap(cls, new FieldSpec(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ErrorUtil.unsupported(value);
    }
}
