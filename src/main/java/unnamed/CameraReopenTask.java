package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * caseIndex picks the step: 0 runs on the error timeout, and any other value runs on the camera's
 * executor.
 */
public final class CameraReopenTask implements Runnable {
    public final int caseIndex;
    public final ErrorTimeout owner;

    public CameraReopenTask(ErrorTimeout owner, int i) {
        this.caseIndex = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        ErrorTimeout owner = this.owner;
        switch (i) {
            case 0:
                // getAndSet makes only the first run of step 0 post the reopen; later runs do
                // nothing.
                if (!((AtomicBoolean) owner.fired).getAndSet(
                        /* newValue= */ true)) {
                    ((CameraController) ((CameraCallback) owner.callback).camera).executor.execute(
                            /* command= */ new CameraReopenTask(owner, 1));
                    return;
                }
                return;
            default:
                // The reopen happens only if the state is still 9. It is set to 8 before the
                // reopen is scheduled; any other state is logged and skipped.
                if (((CameraController) ((CameraCallback) owner.callback).camera).state == 9) {
                    ((CameraController) ((CameraCallback) owner.callback).camera).debugLog("Camera onError timeout, reopen it.", null);
                    ((CameraController) ((CameraCallback) owner.callback).camera).setState(
                            8);
                    ((CameraController) ((CameraCallback) owner.callback).camera).reopener.schedule();
                    return;
                }
                ((CameraController) ((CameraCallback) owner.callback).camera).debugLog("Camera skip reopen at state: ".concat(
                        ErrorUtil.stateToString(
                                ((CameraController) ((CameraCallback) owner.callback).camera).state)), null);
                return;
        }
    }
}
