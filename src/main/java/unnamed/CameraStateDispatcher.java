package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Kind 0 forwards every event to a list of callbacks. Kind 1 uses an xp0 and tears down its
 * sessions on close, disconnect or error.
 */
public final class CameraStateDispatcher extends CameraDevice.StateCallback {
    public final int kind;
    public final Object callbacks;

    public CameraStateDispatcher(xp0 callbacks) {
        this.kind = 1;
        this.callbacks = callbacks;
    }

    /**
     * Copies the given list and leaves out gj instances. Later changes to the argument are not
     * seen.
     */
    public CameraStateDispatcher(ArrayList callbacks) {
        this.kind = 0;
        this.callbacks = new ArrayList<>();

        for (Object callback : callbacks) {
            CameraDevice.StateCallback stateCallback = (CameraDevice.StateCallback) callback;
            if (!(stateCallback instanceof gj)) {
                ((ArrayList) this.callbacks).add(stateCallback);
            }
        }
    }

    private void notifyDevice(CameraDevice camera) {
    }

    /**
     * g() is snapshotted before the three sets are cleared, all under lock b. Each session is then
     * released outside that lock, so per-session work never holds it.
     */
    public void closeCaptureSessions() {
        ArrayList activeSessions;
        synchronized (((xp0) callbacks).b) {
            activeSessions = ((xp0) callbacks).g();
            ((LinkedHashSet) ((xp0) callbacks).e).clear();
            ((LinkedHashSet) ((xp0) callbacks).c).clear();
            ((LinkedHashSet) ((xp0) callbacks).d).clear();
        }

        for (Object obj : activeSessions) {
            zc1 session = (zc1) obj;
            // Releasables are released once. Setting k to null makes repeated calls skip them.
            synchronized (session.a) {
                List releasables = session.k;
                if (releasables != null) {
                    for (sv releasable : (List<sv>) releasables) {
                        releasable.b();
                    }
                    session.k = null;
                }
            }

            // Runs for every snapshotted session, even when k was already null.
            session.u.f();
        }
    }

    /**
     * Copies e and c under the lock into one ordered set without duplicates. The task then runs on
     * the executor, not under the lock.
     */
    public void releaseSessions() {
        AbstractCollection sessionWrappers = new LinkedHashSet<>();

        synchronized (((xp0) this.callbacks).b) {
            sessionWrappers.addAll((LinkedHashSet) ((xp0) this.callbacks).e);
            sessionWrappers.addAll((LinkedHashSet) ((xp0) this.callbacks).c);
        }

        ((u51) ((xp0) this.callbacks).a).execute(new TickTask(9, sessionWrappers));
    }

    @Override
    public void onOpened(CameraDevice camera) {
        switch (this.kind) {
            case 0:
                for (Object obj : ((ArrayList) this.callbacks)) {
                    CameraDevice.StateCallback callback = (CameraDevice.StateCallback) obj;
                    callback.onOpened(camera);
                }
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onClosed(CameraDevice camera) {
        switch (this.kind) {
            case 0:
                for (Object obj : ((ArrayList) this.callbacks)) {
                    CameraDevice.StateCallback callback = (CameraDevice.StateCallback) obj;
                    callback.onClosed(camera);
                }
                break;
            case 1:
                // Must come before closeCaptureSessions, which clears e and c. In the reverse
                // order nothing would be released.
                releaseSessions();
                closeCaptureSessions();
                break;
        }
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        switch (this.kind) {
            case 0:
                for (Object obj : ((ArrayList) this.callbacks)) {
                    CameraDevice.StateCallback callback = (CameraDevice.StateCallback) obj;
                    callback.onDisconnected(camera);
                }
                break;
            case 1:
                releaseSessions();
                closeCaptureSessions();
                break;
        }
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        switch (this.kind) {
            case 0:
                for (Object obj : ((ArrayList) this.callbacks)) {
                    CameraDevice.StateCallback callback = (CameraDevice.StateCallback) obj;
                    callback.onError(camera, error);
                }
                break;
            case 1:
                releaseSessions();

                // Snapshotted again before closeCaptureSessions clears the sets. The error code is
                // passed through to the task.
                AbstractCollection allSessions = new LinkedHashSet<>();

                synchronized (((xp0) this.callbacks).b) {
                    allSessions.addAll((LinkedHashSet) ((xp0) this.callbacks).e);
                    allSessions.addAll((LinkedHashSet) ((xp0) this.callbacks).c);
                }

                ((u51) ((xp0) this.callbacks).a).execute(new ErrorTask(allSessions, error, 1));
                closeCaptureSessions();
                break;
        }
    }
}
