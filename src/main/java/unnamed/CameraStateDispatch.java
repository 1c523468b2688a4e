/*
 * Runnable that forwards one CameraDevice event to the owner's callback, chosen by caseIndex.
 * Index 0 calls onClosed, 1 calls onDisconnected, and any other value calls onOpened. The device
 * is held in a field, so the call can run later on whatever executor receives the task.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class CameraStateDispatch implements Runnable {
    public final int caseIndex;
    public final StateCallbackRelay owner;
    public final CameraDevice cameraDevice;

    public CameraStateDispatch(StateCallbackRelay owner, CameraDevice cameraDevice, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.cameraDevice = cameraDevice;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                owner.callback.onClosed(cameraDevice);
                return;
            case 1:
                owner.callback.onDisconnected(cameraDevice);
                return;
            default:
                owner.callback.onOpened(cameraDevice);
                return;
        }
    }
}
