/*
 * Function that writes its fixed long under LongSettingKeys.VALUE into the ValueWriter it is
 * applied to, returning null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LongValueCallback implements Function1 {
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
