/*
 * Exposes one shared instance; its static initializer wraps seven levels for ProtoType, tags every
 * level above the innermost FieldSpec(1), and passes the nested result to SchemaBuilder.build.
 */
package unnamed;

// Field setter that rejects every value; loading the class builds a tagged descriptor chain (tags 1 to 7).
public final class SixLevelSchemaChain implements FieldSetter {
    public static final SixLevelSchemaChain INSTANCE = new SixLevelSchemaChain();

    static {
        Class<ProtoType> clazz = ProtoType.class;
        // The returned value is not kept, and the call runs once, when the class is first
        // initialized.
        SchemaBuilder.build(
                SchemaBuilder.wrap(clazz, SchemaBuilder.withTag(
                SchemaBuilder.wrap(clazz, SchemaBuilder.withTag(
                SchemaBuilder.wrap(clazz, SchemaBuilder.withTag(
                SchemaBuilder.wrap(clazz, SchemaBuilder.withTag(
                SchemaBuilder.wrap(clazz, SchemaBuilder.withTag(
                SchemaBuilder.wrap(clazz, SchemaBuilder.withTag(
                SchemaBuilder.wrap(clazz, new FieldSpec(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object object, Object value) {
        throw ErrorUtil.unsupported(object);
    }
}
