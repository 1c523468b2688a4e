/*
 * Lite-protobuf style message whose dynamicMethod dispatches on an operation code to return a
 * marker byte, null, message info, a fresh instance, a builder or the shared default instance.
 */
package unnamed;

public final class ConfigMessage extends GeneratedBase implements LiteMessage {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int length_;
    private int offset_;
    private int sequence_;
    private int status_;
    private ProtoList items_ = ProtoListDefaults.EMPTY;

    static {
        // The default instance is created and registered with GeneratedBase once, when the class
        // loads.
        DEFAULT_INSTANCE = new ConfigMessage();
        GeneratedBase.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedBase generatedBase) {
        // Operation codes start at 1, so subtracting 1 maps them onto cases 0 to 5; any other code
        // returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifiers.DEFAULT, "", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                // The builder is seeded with the shared default instance, not with this message.
                return new MessageBuilder(21, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
