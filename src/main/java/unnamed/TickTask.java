/*
 * Runnable whose mode chooses both the action and the type that target is cast to, so target must
 * match what its mode expects or the cast throws.
 */
package unnamed;

/**
 * Delayed tasks, one body per mode: 1 follows the camera control's session-config update (nothing to do), 9 stops each
 * capture session's opener on release, 20 hides the pad banner, 26 hides the toolbar row, 27 shows the onboarding cards.
 */
public final class TickTask implements Runnable {
    public final int mode;
    public final Object target;

    public TickTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode) {
            case 1:
                return;
            case 9:
                for (Object session : (java.util.Collection) target) {
                    ((SynchronizedCaptureSession) session).opener.stop();
                }
                return;
            case 20:
                ((PadOverlayView) target).contentFrame.setAlpha(0f);
                return;
            case 26:
                ((RemoteToolbar) target).hide();
                return;
            // Every mode not listed above, not only 27, ends up here.
            default:
                ((OverlayView) target).showOverlayDialog(false);
        }
    }
}
