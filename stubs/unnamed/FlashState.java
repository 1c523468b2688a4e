// Stand-in for CameraX's CameraCaptureMetaData.FlashState (under a made-up name).
package unnamed;

public enum FlashState {
  UNKNOWN,
  NONE,
  READY,
  FIRED
}
