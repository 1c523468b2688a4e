// Stand-in for CameraX's API 28 OutputConfigurationCompat configuration (under a made-up name).
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class Api28Config extends BaseConfigImpl {
  public Api28Config(OutputConfiguration output) {
    super(output);
  }
}
