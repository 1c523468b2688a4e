package unnamed;

import java.util.Set;

public final class EncoderFactory implements EncoderProvider {
    public final Set supportedEncodings;
    public final Pool options;
    public final Codec codec;

    public EncoderFactory(Set supportedEncodings, Pool options, Codec codec) {
        this.supportedEncodings = supportedEncodings;
        this.options = options;
        this.codec = codec;
    }

    /**
     * Only encodings in supportedEncodings are accepted; any other encoding is reported together
     * with the full supported set.
     */
    public final Encoder createEncoder(String name, PayloadEncoding encoding, Resolver resolver) {
        if (this.supportedEncodings.contains(encoding)) {
            // Every encoder shares this factory's options pool and codec.
            return new Encoder(this.options, name, encoding, resolver, this.codec);
        }
        Checks.illegalArgument("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, this.supportedEncodings});
        return null;
    }
}
