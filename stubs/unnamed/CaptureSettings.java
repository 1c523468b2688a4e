// Stand-in for CameraX's session capture request settings (under a made-up name); no file reads into it.
package unnamed;

public final class CaptureSettings {}
