// Stand-in for androidx.concurrent's AbstractResolvableFuture.Cancellation (under a made-up name).
package unnamed;

public final class Cancellation {
  public final boolean mayInterrupt;

  public Cancellation(boolean mayInterrupt) {
    this.mayInterrupt = mayInterrupt;
  }
}
