/*
 * Format feature flags, each owning one bit taken from its ordinal, so flags can be combined into
 * a mask.
 */
package unnamed;

public enum BinaryFormatFeature implements FormatFeature {
    CAN_WRITE_BINARY_NATIVELY,
    CAN_WRITE_FORMATTED_NUMBERS;

    public final int mask;

    private BinaryFormatFeature() {
        // CAN_WRITE_FORMATTED_NUMBERS has ordinal 1, so its mask is 2.
        this.mask = 1 << this.ordinal();
    }

    @Override
    public final boolean isNativeBinaryEnabled() {
        return false;
    }

    @Override
    public final int getMask() {
        return this.mask;
    }
}
