// Stand-in for CameraX's API 33 OutputConfigurationCompat implementation (under a made-up name).
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class Api33Impl extends ConfigImpl {
  public Api33Impl(OutputConfiguration output) {
    super(new BaseConfigImpl(output));
  }
}
