// Stand-in for CameraX's observable error holder (under a made-up name): error is what the observable failed with.
package unnamed;

public final class FailedValue {
  public final Throwable error;

  public FailedValue(Throwable error) {
    this.error = error;
  }
}
