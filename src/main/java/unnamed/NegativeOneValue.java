/*
 * IntValue subclass with a shared constant for -1; any int can still be wrapped.
 */
package unnamed;

public final class NegativeOneValue extends IntValue {
    public static final NegativeOneValue MINUS_ONE = new NegativeOneValue(-1);

    public NegativeOneValue(int i) {
        super(i);
    }
}
