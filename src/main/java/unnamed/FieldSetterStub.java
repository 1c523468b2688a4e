package unnamed;

// Rejects every write; registers its descriptor chain when loaded.
public final class FieldSetterStub implements FieldSetter {

    public static final FieldSetterStub INSTANCE = new FieldSetterStub();

    @Override public void write(Object owner, Object value) {
        throw ErrorUtil.unsupported(owner);
    }

    static {
        DescriptorChain.build(
                DescriptorChain.add(ProtoType.class,
                        DescriptorChain.tag(
                                DescriptorChain.add(ProtoType.class,
                                        DescriptorChain.tag(
                                                DescriptorChain.add(ProtoType.class,
                                                        DescriptorChain.tag(
                                                                DescriptorChain.add(ProtoType.class, new ProtoTag(1)),
                                                                2)),
                                                3)),
                                4)));
    }
}
