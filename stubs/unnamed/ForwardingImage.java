// Stand-in for CameraX's ForwardingImageProxy (under a made-up name): a frame that answers from the one it wraps.
package unnamed;

public abstract class ForwardingImage extends ImageFrame {
  public final SizedSource delegate;

  public ForwardingImage(SizedSource delegate) {
    super(delegate.getWidth(), delegate.getHeight(), delegate instanceof ImageFrame ? ((ImageFrame) delegate).luminance : null);
    this.delegate = delegate;
  }

  @Override
  public int getWidth() {
    return delegate.getWidth();
  }

  @Override
  public int getHeight() {
    return delegate.getHeight();
  }

  @Override
  public SourceInfo getTarget() {
    return delegate.getTarget();
  }

  @Override
  public void close() {
    super.close();
    if (delegate instanceof ImageFrame) {
      ((ImageFrame) delegate).close();
    }
  }
}
