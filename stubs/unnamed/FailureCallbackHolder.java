// Stand-in for GMS's holder of the connection-failed listener (made-up name).
package unnamed;

public final class FailureCallbackHolder {
  public final Object callback;

  public FailureCallbackHolder(Object callback) {
    this.callback = callback;
  }
}
