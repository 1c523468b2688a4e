// Stand-in for CameraX's CameraControl.OperationCanceledException (obfuscated name).
package unnamed;

public final class xi extends Exception {
  public xi(String message) {
    super(message);
  }
}
