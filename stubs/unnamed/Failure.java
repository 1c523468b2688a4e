// Stand-in for kotlin.Result.Failure (under a made-up name).
package unnamed;

public final class Failure {
  public final Throwable exception;

  public Failure(Throwable exception) {
    this.exception = exception;
  }
}
