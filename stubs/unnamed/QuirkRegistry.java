// Stand-in for CameraX DeviceQuirks (under a made-up name): the quirks found on this device.
package unnamed;

public final class QuirkRegistry {
  public static final QuirkRegistry current = new QuirkRegistry();

  /** No quirk applies on this host. */
  public Object find(Class type) {
    return null;
  }
}
