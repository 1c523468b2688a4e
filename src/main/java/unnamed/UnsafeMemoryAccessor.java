/*
 * Reads and writes booleans, bytes, floats and doubles at raw offsets in an object through
 * sun.misc.Unsafe. Byte-sized operations go through UnsafeBytes, chosen by its byte-order flag.
 * Floating-point values are moved as their bit patterns in an int or long.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends BaseMemoryAccessor {
    /**
     * Chooses a switch branch in each accessor; for every method, mode 0 and any other mode run
     * identical code.
     */
    public final int mode;

    public UnsafeMemoryAccessor(Unsafe unsafe, int mode) {
        super(unsafe);
        this.mode = mode;
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
        switch (this.mode) {
            case 0:
                // UnsafeBytes.IS_BIG_ENDIAN decides which helper reads the byte.
                if (UnsafeBytes.IS_BIG_ENDIAN) {
                    return UnsafeBytes.getBooleanBigEndian(j, obj);
                }
                return UnsafeBytes.getBooleanLittleEndian(j, obj);
            default:
                if (UnsafeBytes.IS_BIG_ENDIAN) {
                    return UnsafeBytes.getBooleanBigEndian(j, obj);
                }
                return UnsafeBytes.getBooleanLittleEndian(j, obj);
        }
    }

    @Override
    public final double getDouble(long j, Object obj) {
        switch (this.mode) {
            case 0:
                // Reads eight bytes as a long and reinterprets the bits; for example,
                // 0x3FF0000000000000 becomes 1.0.
                return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
            default:
                return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
        }
    }

    @Override
    public final float getFloat(long j, Object obj) {
        switch (this.mode) {
            case 0:
                // Reads four bytes as an int and reinterprets them as a float; for example,
                // 0x3F800000 becomes 1.0f.
                return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
            default:
                return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
        }
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        switch (this.mode) {
            case 0:
                if (UnsafeBytes.IS_BIG_ENDIAN) {
                    // true is stored as byte 1 and false as byte 0, so getBoolean reads back the
                    // same value.
                    UnsafeBytes.putByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    UnsafeBytes.putByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                }
            default:
                if (UnsafeBytes.IS_BIG_ENDIAN) {
                    UnsafeBytes.putByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    UnsafeBytes.putByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                }
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        switch (this.mode) {
            case 0:
                if (UnsafeBytes.IS_BIG_ENDIAN) {
                    // Uses the same byte-order dispatch as putBoolean but writes b unchanged.
                    UnsafeBytes.putByteBigEndian(obj, j, b);
                    return;
                } else {
                    UnsafeBytes.putByteLittleEndian(obj, j, b);
                    return;
                }
            default:
                if (UnsafeBytes.IS_BIG_ENDIAN) {
                    UnsafeBytes.putByteBigEndian(obj, j, b);
                    return;
                } else {
                    UnsafeBytes.putByteLittleEndian(obj, j, b);
                    return;
                }
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        switch (this.mode) {
            case 0:
                // doubleToLongBits collapses every NaN into one canonical pattern before the
                // store, while other values, including -0.0, keep their exact bits.
                this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
                return;
            default:
                this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
                return;
        }
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        switch (this.mode) {
            case 0:
                // floatToIntBits also stores a canonical NaN, and every other float round-trips
                // exactly through getFloat.
                this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
                return;
            default:
                this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
                return;
        }
    }
}
