/*
 * IndexCallbacks subclass that hands every selected or changed index to its owner through
 * CallbackOwner's static dispatch methods, keeping the same owner it passes to the superclass.
 */
package unnamed;

public class ForwardingCallback extends IndexCallbacks {
    public final CallbackOwner owner;

    public ForwardingCallback(CallbackOwner owner) {
        super(5, owner);
        this.owner = owner;
    }

    @Override
    public final void onSelected(int index) {
        CallbackOwner.dispatchSelected(this.owner, index);
    }

    @Override
    public final void onChanged(int index) {
        CallbackOwner.dispatchChanged(this.owner, index);
    }
}
