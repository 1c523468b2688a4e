package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Kind 0 forwards every event to a list of callbacks. Kind 1 uses a CaptureSessionRepository and tears down its
 * sessions on close, disconnect or error.
 */
public final class CameraStateDispatcher extends CameraDevice.StateCallback {
    public final int kind;
    public final Object callbacks;

    public CameraStateDispatcher(CaptureSessionRepository callbacks) {
        this.kind = 1;
        this.callbacks = callbacks;
    }

    /**
     * Copies the given list and leaves out NoOpDeviceStateCallback instances. Later changes to the argument are not
     * seen.
     */
    public CameraStateDispatcher(ArrayList callbacks) {
        this.kind = 0;
        this.callbacks = new ArrayList<>();

        for (Object callback : callbacks) {
            CameraDevice.StateCallback stateCallback = (CameraDevice.StateCallback) callback;
            if (!(stateCallback instanceof NoOpDeviceStateCallback)) {
                ((ArrayList) this.callbacks).add(stateCallback);
            }
        }
    }

    private void notifyDevice(CameraDevice camera) {
    }

    /**
     * getSessions() is snapshotted before the three sets are cleared, all under the lock. Each session is then
     * released outside that lock, so per-session work never holds it.
     */
    public void closeCaptureSessions() {
        ArrayList activeSessions;
        synchronized (((CaptureSessionRepository) callbacks).lock) {
            activeSessions = ((CaptureSessionRepository) callbacks).getSessions();
            ((CaptureSessionRepository) callbacks).closingSessions.clear();
            ((CaptureSessionRepository) callbacks).openSessions.clear();
            ((CaptureSessionRepository) callbacks).openingSessions.clear();
        }

        for (Object obj : activeSessions) {
            SynchronizedCaptureSession session = (SynchronizedCaptureSession) obj;
            // Releasables are released once. Setting surfaces to null makes repeated calls skip them.
            synchronized (session.lock) {
                List releasables = session.surfaces;
                if (releasables != null) {
                    for (DeferrableSurface releasable : (List<DeferrableSurface>) releasables) {
                        releasable.decrementUseCount();
                    }
                    session.surfaces = null;
                }
            }

            // Runs for every snapshotted session, even when surfaces was already null.
            session.opener.stop();
        }
    }

    /**
     * Copies the closing and open sessions under the lock into one ordered set without duplicates. The task then runs on
     * the executor, not under the lock.
     */
    public void releaseSessions() {
        AbstractCollection sessionWrappers = new LinkedHashSet<>();

        synchronized (((CaptureSessionRepository) this.callbacks).lock) {
            sessionWrappers.addAll(((CaptureSessionRepository) this.callbacks).closingSessions);
            sessionWrappers.addAll(((CaptureSessionRepository) this.callbacks).openSessions);
        }

        ((CaptureSessionRepository) this.callbacks).executor.execute(new TickTask(9, sessionWrappers));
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
                // Must come before closeCaptureSessions, which clears the closing and open sessions. In the reverse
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

                synchronized (((CaptureSessionRepository) this.callbacks).lock) {
                    allSessions.addAll(((CaptureSessionRepository) this.callbacks).closingSessions);
                    allSessions.addAll(((CaptureSessionRepository) this.callbacks).openSessions);
                }

                ((CaptureSessionRepository) this.callbacks).executor.execute(new ErrorTask(allSessions, error, 1));
                closeCaptureSessions();
                break;
        }
    }
}
