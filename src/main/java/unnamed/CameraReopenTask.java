/*
 * Runnable that branches on caseIndex. Case 0 posts a case-1 copy of itself to the camera's
 * executor, but only on the run that first sets the owner's fired flag. Any other case index
 * reopens the camera only when its state is 9: it logs, sets state 8 and schedules the reopener.
 * In any other state it just logs the current state by name and returns.
 */
package unnamed;

public final class CameraReopenTask implements Runnable {
    public final int caseIndex;
    public final ErrorTimeout owner;

    public CameraReopenTask(ErrorTimeout owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                if (!owner.fired.getAndSet(
                        /* newValue= */ true)) {
                    owner.callback.camera.executor.execute(
                            /* command= */ new CameraReopenTask(owner, 1));
                    return;
                }
                return;
            default:
                if (owner.callback.camera.state == 9) {
                    owner.callback.camera.debugLog("Camera onError timeout, reopen it.", null);
                    owner.callback.camera.setState(
                            8);
                    owner.callback.camera.reopener.schedule();
                    return;
                }
                owner.callback.camera.debugLog("Camera skip reopen at state: ".concat(
                        ErrorUtil.stateToString(
                                owner.callback.camera.state)), null);
                return;
        }
    }
}
