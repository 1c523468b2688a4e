/*
 * FieldSetter singleton whose encode never stores anything. Every call throws what
 * ErrorUtil.unsupported builds from the message, and the field value is ignored. A static block
 * builds a deeply nested ProtoType schema once, when the class is first loaded.
 */
package unnamed;

public final class ThrowingBiConsumerB implements FieldSetter {
    public static final ThrowingBiConsumerB INSTANCE = new ThrowingBiConsumerB();

    @Override
    public final void encode(Object message, Object fieldValue) {
        // Nothing is written; the thrown object comes from ErrorUtil.unsupported, given only the
        // message.
        throw ErrorUtil.unsupported(message);
    }

    static {
        // The schema is built from the inside out. FieldSpec(1) is wrapped as ProtoType and tagged
        // 2. That result is wrapped and tagged 3, and the same step repeats for tags 4, 5, 6 and
        // 7. A final wrap goes around the tag-7 level, so there are seven ProtoType wraps and six
        // tags, which build then receives. The return value of build is not kept, so loading this
        // class matters only for whatever build does internally. Adding a level means one more
        // wrap and withTag pair with the next tag number.
        SchemaBuilder.build(
                SchemaBuilder.wrap(
                        ProtoType.class,
                        SchemaBuilder.withTag(
                                SchemaBuilder.wrap(
                                        ProtoType.class,
                                        SchemaBuilder.withTag(
                                                SchemaBuilder.wrap(
                                                        ProtoType.class,
                                                        SchemaBuilder.withTag(
                                                                SchemaBuilder.wrap(
                                                                        ProtoType.class,
                                                                        SchemaBuilder.withTag(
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
                                                                                                3)),
                                                                                4)),
                                                                5)),
                                                6)),
                                7)));
    }
}
