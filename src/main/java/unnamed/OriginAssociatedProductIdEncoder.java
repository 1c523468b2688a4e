package unnamed;

import java.io.IOException;

/**
 * Encodes the originAssociatedProductId field.
 */
public final class OriginAssociatedProductIdEncoder implements FieldSetter {
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
    public static final PropertyDescriptor ORIGIN_ASSOCIATED_PRODUCT_ID_KEY = PropertyDescriptor.of("originAssociatedProductId");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Throws ClassCastException unless context is an ObjectEncoderContext and value is a
        // ProductRecordImpl.
        ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
        encodingContext.add(ORIGIN_ASSOCIATED_PRODUCT_ID_KEY, ((ProductRecordImpl) value).originAssociatedProductId);
    }
}
