/*
 * Encodes a cache size record as two fields, current and maximum size in bytes. Each field is
 * described by a named descriptor tagged with field number 1 or 2. The single shared INSTANCE
 * holds no per-call state and is reused for every record.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeEncoder implements FieldSetter {
    public static final PropertyDescriptor CURRENT_CACHE_SIZE_DESCRIPTOR;
    public static final CacheSizeEncoder INSTANCE;
    public static final PropertyDescriptor MAX_CACHE_SIZE_DESCRIPTOR;

    static {
        INSTANCE = new CacheSizeEncoder();
        HashMap currentTags = ErrorUtil.mapOf(FieldTag.class, new FieldTagValue(1));
        CURRENT_CACHE_SIZE_DESCRIPTOR = new PropertyDescriptor("currentCacheSizeBytes", ErrorUtil.unmodifiable(currentTags));
        HashMap maxTags = ErrorUtil.mapOf(FieldTag.class, new FieldTagValue(2));
        MAX_CACHE_SIZE_DESCRIPTOR = new PropertyDescriptor("maxCacheSizeBytes", ErrorUtil.unmodifiable(maxTags));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts fail with ClassCastException if the caller passes any other record or context
        // type.
        CacheSizeInfo info = (CacheSizeInfo)value;
        ObjectEncoderContext encodeContext = (ObjectEncoderContext)context;
        encodeContext.add(CacheSizeEncoder.CURRENT_CACHE_SIZE_DESCRIPTOR, info.currentSize);
        encodeContext.add(CacheSizeEncoder.MAX_CACHE_SIZE_DESCRIPTOR, info.maxSize);
    }
}
