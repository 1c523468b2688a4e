/*
 * Multi-purpose factory whose kind selects what create builds. Kind 10 gives a StreamBridge over
 * the container's ServiceHandle; any other kind gives a PlatformBridge over its Context. It also
 * provides a CopyOnWriteMap merge helper, byte-range copying, package signature lookup and a
 * byte-array cast.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.util.Arrays;

public class MultiFactory implements Converter, Resolver, Transformer, Provider {

    public final int kind;

    public MultiFactory(final int type) {
        this.kind = type;
    }

    /**
     * Returns a unchanged when b is empty. Otherwise, a non-mutable a is never written to: it is
     * replaced by a new empty map, or by a copy marked mutable, before b is added. A mutable a is
     * filled in place and returned.
     */
    public static final CopyOnWriteMap merge(Object a, Object b) {
        var result = (CopyOnWriteMap) a;
        var source = (CopyOnWriteMap) b;

        if (!source.isEmpty()) {
            if (!result.isMutable) {
                if (result.isEmpty()) {
                    result = new CopyOnWriteMap();
                } else {
                    result = new CopyOnWriteMap(result);
                    result.isMutable = true;
                }
            }
            result.checkMutable();
            if (!source.isEmpty()) {
                result.putAll(source);
            }
            return result;
        }
        return result;
    }

    @Override public byte[] copyRange(final byte[] original, final int from, final int length) {
        // The end index is from+length. For example, from 2 and length 3 on a 4-byte array gives
        // bytes 2 and 3 plus one zero pad byte. A from beyond the array length or a negative
        // length throws.
        return Arrays.copyOfRange(original, from, from+length);
    }

    public Signature[] getSignatures(final PackageManager packageManager, final String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when no package with that name is installed.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    @Override public Object create(ComponentContainer owner) {
        return switch (kind) {
            case 10 -> new StreamBridge((ServiceHandle) owner.get(ServiceHandle.class));
            default -> new PlatformBridge((Context) owner.get(Context.class));
        };
    }

    @Override public Object applyBytes(final Object payload) {
        // Identity cast; a payload that is not a byte[] throws ClassCastException.
        return (byte[]) payload;
    }

    /**
     * None of these shared kinds is 10, so create on each of them builds a PlatformBridge.
     */
    public static final MultiFactory ONE = new MultiFactory(1);
    public static final MultiFactory THREE = new MultiFactory(3);
    public static final MultiFactory TWO = new MultiFactory(2);
}
