package unnamed;

public final class LongValueCallback implements ResultFunction {
    public final long value;

    public LongValueCallback(long value) {
        super();
        this.value = value;
    }

    @Override
    public final Object apply(Object target) {
        ((ValueWriter)target).putLong(LongSettingKeys.VALUE, this.value);
        return null;
    }
}
