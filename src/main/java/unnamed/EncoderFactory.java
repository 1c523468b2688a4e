package unnamed;

import java.util.Set;

public final class EncoderFactory implements EncoderProvider {
    public final Set supportedEncodings;
    public final TransportContext transportContext;
    public final TransportInternal transportInternal;

    public EncoderFactory(Set supportedEncodings, TransportContext transportContext, TransportInternal transportInternal) {
        this.supportedEncodings = supportedEncodings;
        this.transportContext = transportContext;
        this.transportInternal = transportInternal;
    }

    /**
     * Only encodings in supportedEncodings are accepted; any other encoding is reported together
     * with the full supported set.
     */
    public final Encoder createEncoder(String name, PayloadEncoding encoding, Resolver resolver) {
        if (this.supportedEncodings.contains(encoding)) {
            // Every encoder shares this factory's transport context and transport internal.
            return new Encoder(this.transportContext, name, encoding, resolver, this.transportInternal);
        }
        Checks.illegalArgument("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, this.supportedEncodings});
        return null;
    }
}
