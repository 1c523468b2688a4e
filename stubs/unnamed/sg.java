// Stand-in for CameraX's CameraFactory (obfuscated name): b is its camera coordinator.
package unnamed;

public final class sg {
  public final CameraCoordinator b = new CameraCoordinator();
}
