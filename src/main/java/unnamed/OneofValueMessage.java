/*
 * Protobuf-lite style message that registers its default instance when the class loads.
 * dynamicMethod answers framework requests by selector: an initialized flag, message info listing
 * the three ProtoType classes, a new instance, a builder, or the shared default instance.
 */
package unnamed;

// Message holding one of three value types.
public final class OneofValueMessage extends GeneratedBase implements LiteMessage {

    private static final OneofValueMessage DEFAULT_INSTANCE = new OneofValueMessage();

    private Object value;

    private int state = 0;

    static {
        GeneratedBase.registerDefaultInstance(OneofValueMessage.class, DEFAULT_INSTANCE);
    }

    @Override public Object dynamicMethod(int what, GeneratedBase base) {
        // The pre-decrement shifts selectors down by one. For example, 1 reaches case 0 and
        // returns byte 1, and 4 reaches case 3 and returns a new message. A selector of 2 matches
        // no case and returns null.
        switch (--what) {
            case 0:
                return (byte) 1;
            case 2: {
                return new RawMessageInfo(OneofValueMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoTypeA.class, ProtoTypeB.class, ProtoTypeC.class});
            }
            case 3:
                return new OneofValueMessage();
            case 4:
                return new MessageBuilder(OneofValueMessage.DEFAULT_INSTANCE);
            case 5:
                return OneofValueMessage.DEFAULT_INSTANCE;
        }
        return null;
    }
}
