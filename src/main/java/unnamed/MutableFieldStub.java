package unnamed;

// Rejects every write; registers its descriptor chain when loaded.
public final class MutableFieldStub implements FieldSetter {

    public static final MutableFieldStub INSTANCE = new MutableFieldStub();

    @Override public void write(Object owner, Object value) {
        throw ErrorUtil.unsupported(owner);
    }

    static {
        DescriptorChain.build(
                DescriptorChain.add(ProtoType.class,
                        DescriptorChain.tag(
                                DescriptorChain.add(ProtoType.class,
                                        DescriptorChain.tag(
                                                DescriptorChain.add(ProtoType.class, new ProtoTag(1)),
                                                2)),
                                3)));
    }
}
