/*
 * Builds an encoder from the factory each time it is asked, always under the name FIREBASE_ML_SDK.
 * Only the payload format and the transformer change with kind.
 */
package unnamed;

/**
 * kind picks the payload format and transformer. 0 is json with JsonEventTransformer, 1 is proto
 * with MultiFactory, 2 is json with a new JsonLogTransformer, and any other value is proto with a
 * new ProtoLogTransformer.
 */
public final class TransportSupplier implements ValueProvider {
    public final int kind;
    public final EncoderFactory encoderFactory;

    /**
     * The constructor takes the factory first and the kind second, the reverse of the field order.
     */
    public TransportSupplier(EncoderFactory encoderFactory, int kind) {
        this.kind = kind;
        this.encoderFactory = encoderFactory;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                PayloadEncoding json = new PayloadEncoding("json");
                // Cases 0 and 1 reuse the shared DEFAULT and ONE instances, while case 2 and the
                // default case build a new transformer on every call.
                JsonEventTransformer jsonTransformer = JsonEventTransformer.DEFAULT;
                return encoderFactory.createEncoder("FIREBASE_ML_SDK", json, jsonTransformer);
            case 1:
                PayloadEncoding proto = new PayloadEncoding("proto");
                MultiFactory multiFactory = MultiFactory.ONE;
                return encoderFactory.createEncoder("FIREBASE_ML_SDK", proto, multiFactory);
            case 2:
                PayloadEncoding json2 = new PayloadEncoding("json");
                return encoderFactory.createEncoder("FIREBASE_ML_SDK", json2, new JsonLogTransformer());
            default:
                PayloadEncoding proto2 = new PayloadEncoding("proto");
                return encoderFactory.createEncoder("FIREBASE_ML_SDK", proto2, new ProtoLogTransformer());
        }
    }
}
