package unnamed;

import android.hardware.camera2.CameraDevice;

/**
 * Replays one CameraDevice.StateCallback event on whichever thread runs it. caseIndex 0 means
 * onClosed, 1 means onDisconnected, and any other value means onOpened.
 */
public final class CameraStateDispatch implements Runnable {
    public final int caseIndex;
    public final StateCallbackRelay owner;
    public final CameraDevice cameraDevice;

    public CameraStateDispatch(StateCallbackRelay owner, CameraDevice cameraDevice, int i) {
        this.caseIndex = i;
        this.owner = owner;
        this.cameraDevice = cameraDevice;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        CameraDevice cameraDevice = this.cameraDevice;
        StateCallbackRelay owner = this.owner;
        switch (i) {
            case 0:
                ((CameraDevice.StateCallback) owner.callback).onClosed(cameraDevice);
                return;
            case 1:
                ((CameraDevice.StateCallback) owner.callback).onDisconnected(cameraDevice);
                return;
            default:
                ((CameraDevice.StateCallback) owner.callback).onOpened(cameraDevice);
                return;
        }
    }
}
