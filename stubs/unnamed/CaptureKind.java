// Stand-in for CameraX UseCaseConfigFactory.CaptureType (under a made-up name).
package unnamed;

public enum CaptureKind {
  IMAGE_ANALYSIS
}
