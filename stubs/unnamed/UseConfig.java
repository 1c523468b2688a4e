// Stand-in for CameraX UseCaseConfig with its capture-type option (under a made-up name).
package unnamed;

public interface UseConfig {
  ConfigOption CAPTURE_KIND = new ConfigOption("camerax.core.useCase.captureType");
}
