/*
 * Exposes a CameraCaptureResult as ImageInfo, passing the tag bundle and timestamp straight
 * through.
 */
package unnamed;

public final class ForwardingSource implements ImageInfo {
    public final CameraCaptureResult source;

    public ForwardingSource(CameraCaptureResult source) {
        this.source = source;
    }

    @Override
    public final TagSet getTagBundle() {
        return this.source.getTagBundle();
    }

    @Override
    public final int getRotationDegrees() {
        // Rotation is not taken from the source and is always 0.
        return 0;
    }

    @Override
    public final int getFlashState() {
        // Translates the source's flash kind into this interface's codes. Kind 1 gives 2, kind 2
        // gives 3, kind 3 gives 1, and any other kind gives 0.
        int kindIndex = ErrorUtil.kindOf(this.source.getFlashState());
        switch (kindIndex) {
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final long getTimestamp() {
        return this.source.getTimestamp();
    }
}
