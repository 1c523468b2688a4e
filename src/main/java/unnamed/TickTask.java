package unnamed;

/** Delayed session-screen tasks, one body per mode: 20 hides the pad banner, 26 hides the toolbar row, 27 shows the onboarding cards. */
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
            case 20:
                ((PadOverlayView) target).contentFrame.setAlpha(0f);
                return;
            case 26:
                ((RemoteToolbar) target).hide();
                return;
            default:
                ((OverlayView) target).showOverlayDialog(false);
        }
    }
}
