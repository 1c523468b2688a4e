package unnamed;

// Rejects every write; registers its descriptor chain when loaded.
public final class ReflectiveWriteStub implements FieldSetter {

    public static final ReflectiveWriteStub INSTANCE = new ReflectiveWriteStub();

    @Override public void encode(Object owner, Object value) {
        throw ErrorUtil.unsupported(owner);
    }

    static {
        SchemaBuilder.build(
                SchemaBuilder.wrap(ProtoType.class,
                        SchemaBuilder.withTag(
                                SchemaBuilder.wrap(ProtoType.class,
                                        SchemaBuilder.withTag(
                                                SchemaBuilder.wrap(ProtoType.class, new FieldSpec(1)),
                                                2)),
                                3)));
    }
}
