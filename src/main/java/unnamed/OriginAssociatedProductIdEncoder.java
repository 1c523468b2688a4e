package unnamed;

import java.io.IOException;

/**
 * Encodes the originAssociatedProductId field.
 */
public final class OriginAssociatedProductIdEncoder implements FieldSetter {
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
    public static final FieldKey ORIGIN_ASSOCIATED_PRODUCT_ID_KEY = FieldKey.of("originAssociatedProductId");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Throws ClassCastException unless context is an EncodingContext and value is a
        // ProductRecordImpl.
        EncodingContext encodingContext = (EncodingContext) context;
        encodingContext.add(ORIGIN_ASSOCIATED_PRODUCT_ID_KEY, ((ProductRecordImpl) ((ProductRecord) value)).originAssociatedProductId);
    }
}
