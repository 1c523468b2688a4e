/*
 * FieldSetter singleton whose encode ignores the field value and always throws what
 * ErrorUtil.unsupported builds from the message.
 */
package unnamed;

public final class ThrowingBiConsumerA implements FieldSetter {
    public static final ThrowingBiConsumerA INSTANCE = new ThrowingBiConsumerA();

    @Override
    public final void encode(Object message, Object fieldValue) {
        throw ErrorUtil.unsupported(message);
    }

    static {
        // Runs once when the class loads and builds a nested schema. FieldSpec(1) is wrapped as
        // ProtoType, tagged 2, wrapped, tagged 3 and wrapped again, giving three wraps in all; the
        // built result is not stored.
        SchemaBuilder.build(
                SchemaBuilder.wrap(
                        ProtoType.class,
                        SchemaBuilder.withTag(
                                SchemaBuilder.wrap(
                                        ProtoType.class,
                                        SchemaBuilder.withTag(
                                                SchemaBuilder.wrap(
                                                        ProtoType.class,
                                                        new FieldSpec(1)),
                                                2)),
                                3)));
    }
}
