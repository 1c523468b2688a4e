package unnamed;

public final class LongValueCallback implements ResultFunction {
    public final long value;

    public LongValueCallback(long value) {
        super();
        this.value = value;
    }

    @Override
    public final Object invoke(Object target) {
        ((ValueWriter)target).putLong(LongSettingKeys.VALUE, this.value);
        return null;
    }
}
