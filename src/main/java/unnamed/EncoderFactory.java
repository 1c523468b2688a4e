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
     * Only charsets in supportedEncodings are accepted; any other charset is reported together
     * with the full supported set.
     */
    public final Encoder createEncoder(String className, PayloadEncoding charset, Resolver resolver) {
        Set set = this.supportedEncodings;
        if (set.contains(charset)) {
            // Every encoder shares this factory's options pool and codec.
            return new Encoder(this.options, className, charset, resolver, this.codec);
        }
        Checks.illegalArgument("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{charset, set});
        return null;
    }
}
