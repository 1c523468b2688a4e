// Stand-in for a library IllegalStateException subclass (made-up name).
package unnamed;

public final class InvalidStateException extends IllegalStateException {
  public InvalidStateException() {
  }

  public InvalidStateException(String message) {
    super(message);
  }
}
