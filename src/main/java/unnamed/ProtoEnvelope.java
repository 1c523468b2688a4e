/*
 * Message type whose static setters store a part and record it in a presence bit mask. A default
 * instance, registered on class load, backs newBuilder and the code-based dynamicMethod dispatch.
 */
package unnamed;

/**
 * Protobuf-lite message with header, payload and extras fields.
 */
public final class ProtoEnvelope extends GeneratedBase implements EnvelopeMessage {
    private static final ProtoEnvelope DEFAULT_INSTANCE;
    private int presenceFlags;
    private HeaderInfo header;
    private PayloadInfo payload;
    private ExtrasInfo extras;

    public static EnvelopeBuilder newBuilder() {
        return (EnvelopeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setHeader(ProtoEnvelope envelope, HeaderInfo header) {
        envelope.header = header;
        // Bit 1 marks the header present and setPayload uses bit 2, so setting both leaves
        // presenceFlags at 3.
        envelope.presenceFlags |= 1;
    }

    public static void setPayload(ProtoEnvelope envelope, PayloadInfo payload) {
        envelope.payload = payload;
        envelope.presenceFlags |= 2;
    }

    public ProtoEnvelope() {
    }

    static {
        DEFAULT_INSTANCE = new ProtoEnvelope();
        GeneratedBase.registerDefaultInstance(ProtoEnvelope.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedBase input) {
        // Method codes are shifted down by one, so code 1 returns the byte 1 and code 6 returns
        // the default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            case 3:
                return new ProtoEnvelope();
            case 4:
                return new EnvelopeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
