// Stand-in for CameraX's API 28 OutputConfigurationCompat implementation (under a made-up name).
package unnamed;

public final class Api28Impl extends ConfigImpl {
  public Api28Impl(Api28Config config) {
    super(config);
  }
}
