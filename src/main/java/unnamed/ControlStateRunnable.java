/*
 * Applies an active flag to one of two camera objects, on whatever thread runs it. For a
 * Camera2CameraControl, switching to active sends a deferred session config update through the
 * control's executor, and switching to inactive fails any waiting completer. For a
 * CameraController, the flag is stored and may start an open attempt.
 */
package unnamed;

/**
 * Runs one of two actions picked by kind. Kind 0 applies flag as the new active state of a Camera2CameraControl
 * target. Any other kind applies flag to a CameraController target.
 */
public final class ControlStateRunnable implements java.lang.Runnable
{
    public final int kind;
    public final java.lang.Object target;
    public final boolean flag;

    public ControlStateRunnable(java.lang.Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final Camera2CameraControl control = (Camera2CameraControl)this.target;
                final boolean active = this.flag;
                // Nothing happens when the flag already matches, so repeated runs with the same
                // value do nothing.
                if (control.active != active) {
                    // Assigns first and then tests the new value, so this branch is the switch to
                    // active.
                    if (control.active = active) {
                        // Only an update deferred earlier is sent. The flag is cleared after the
                        // update is queued, so it goes out once.
                        if (control.pendingUpdate) {
                            final Camera2CameraControlImpl holder = control.cameraControl;
                            final CallbackCompleter completer = new CallbackCompleter();
                            completer.cancellationFuture = new ResolvableFuture();
                            final SafeFuture future = new SafeFuture(completer);
                            completer.future = future;
                            completer.tag = ErrorUtil.class;
                            try {
                                // If the executor rejects the task, the future fails at once with
                                // that exception rather than staying pending.
                                holder.executor.execute(new DeferredTask(2, holder, completer));
                                completer.tag = "updateSessionConfigAsync";
                            }
                            catch (Exception e) {
                                future.fail(e);
                            }
                            // When the future settles, a TickTask for this control runs on the
                            // control's own executor.
                            tr1.d(future).a(new TickTask(1, control), control.executor);
                            control.pendingUpdate = false;
                        }
                    }
                    else {
                        // On the switch to inactive, the pending completer fails with this
                        // exception and is dropped, so it is not completed twice.
                        final OperationCanceledException ex = new OperationCanceledException("The camera control has became inactive.");
                        final CallbackCompleter pendingCompleter = control.pendingCompleter;
                        if (pendingCompleter != null) {
                            pendingCompleter.setException(ex);
                            control.pendingCompleter = null;
                        }
                    }
                }
                return;
            default:
                final CameraController camera = (CameraController)this.target;
                // flag is always stored. tryOpenCamera(false) runs only when flag is true and the state is 4 or 5.
                if ((camera.activeResumingMode = this.flag) && (camera.state == 4 || camera.state == 5)) {
                    camera.tryOpenCamera(false);
                }
                return;
        }
    }
}
