/*
 * Application-wide lifecycle callbacks that react only to the session's own activity, matched by
 * identity. A pause sets the suspended state and a resume clears it, and each is followed by a
 * focus update. Every other lifecycle event is ignored.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Suspends the session screen's input while its activity is paused. */
public final class SessionFocusHandler implements Application.ActivityLifecycleCallbacks {
    public final OverlayView session;

    public SessionFocusHandler(OverlayView session) {
        this.session = session;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity == session.activity) {
            session.setSuspended(true);
            // Focus is recomputed after the flag changes, so the update sees the new suspended
            // state.
            session.updateFocus();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity == session.activity) {
            session.setSuspended(false);
            session.updateFocus();
        }
    }

    /**
     * The remaining callbacks are required by the interface and do nothing here.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle state) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
