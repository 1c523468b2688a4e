/*
 * Wraps a byte array as an embedded-object token that writes itself as binary in the serializer's
 * configured encoding and compares with other tokens by array content.
 */
package unnamed;

import java.util.Arrays;

/**
 * Concrete {@link EmbeddedValueToken} that outputs an embedded byte value.
 */
public final class EmbeddedBytesToken extends EmbeddedValueToken
{
    public final static EmbeddedBytesToken EMPTY = new EmbeddedBytesToken(new byte[0]);

    public final byte[] data;

    public EmbeddedBytesToken(byte[] data) {
        super();
        this.data = data;
    }

    @Override
    public final void writeTo(JsonWriter writer, SerializerContext context) {
        writer.writeBinary(context.config.settings.binaryEncoding, data, 0, data.length);
    }

    @Override
    public final TokenType getToken() { return TokenType.VALUE_EMBEDDED_OBJECT; }

    @Override
    public final int getTokenId() { return 2; }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o == null || !(o instanceof EmbeddedBytesToken)) return false;
        return Arrays.equals(((EmbeddedBytesToken) o).data, data);
    }

    @Override
    public final int hashCode() { return data.length; }
}
