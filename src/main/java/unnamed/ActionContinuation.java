/*
 * Applies a one-argument callback to the bound receiver. invoke reads the tag fixed at
 * construction and, depending on it, reports an error, closes a session by id, or sets a stats,
 * sound or key-hiding flag on an overlay. Every branch returns the shared unit marker.
 */
package unnamed;

import android.view.View;

import ru.galmetia.session.Native;
import ru.galmetia.session.SessionPlugin;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * One class serves several callbacks: tag picks the branch, and the receiver is cast to the type
 * that branch expects, so a mismatched tag fails with ClassCastException.
 */
public final class ActionContinuation extends FunctionReferenceImpl implements Function1 {
    public final int tag;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl; only invoke reads tag.
     */
    public ActionContinuation(int argumentCount, Object thisRef, Class owner, String name, String signature, int endIndex, int tag) {
        super(argumentCount, thisRef, owner, name, signature, endIndex);
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object parameter) {
        int tag = this.tag;
        UnitMarker unit = UnitMarker.INSTANCE;
        Object boundObject = receiver;
        switch (tag) {
            case 0: {
                Throwable throwable = (Throwable) parameter;
                Callback callback = (Callback) boundObject;
                callback.onError(throwable);
                break;
            }
            case 1: {
                long sessionId = ((Number) parameter).longValue();
                SessionPlugin plugin = (SessionPlugin) boundObject;
                SessionHandle sessionHandle = plugin.sessionManager;
                // If close throws, the exception is swallowed and the overlay stored under the
                // same id, if there is one, is shown as disconnected.
                try {
                    sessionHandle.close(sessionId);
                } catch (Exception e) {
                    OverlayView gamepadSession = (OverlayView) sessionHandle.get(sessionId);
                    if (gamepadSession != null) {
                        gamepadSession.showDisconnect();
                    }
                }
                break;
            }
            case 2: {
                boolean newValue = ((Boolean) parameter).booleanValue();
                OverlayView session = (OverlayView) boundObject;
                session.showStats = newValue;
                session.statsView.setVisibility(newValue ? View.VISIBLE : View.GONE);
                // tick runs only after both the flag and the stats view visibility have been
                // updated.
                session.tick();
                break;
            }
            case 3: {
                boolean toggle = ((Boolean) parameter).booleanValue();
                OverlayView session = (OverlayView) boundObject;
                session.soundOn = toggle;
                // The native call gets the overlay handle, the new sound state and a constant
                // true.
                Native.INSTANCE.sound(session.handle, toggle, true);
                break;
            }
            // Any tag outside 0 to 3 lands here, so it is handled as the key-hiding toggle.
            default: {
                boolean keyVisibility = ((Boolean) parameter).booleanValue();
                OverlayView session = (OverlayView) boundObject;
                session.hideKeys = keyVisibility;
                Native.INSTANCE.viewOnly(session.handle, keyVisibility);
                break;
            }
        }
        return unit;
    }
}
