// Stand-in for CameraX's OutputConfigurationCompat base implementation (under a made-up name): equal when the output configurations are.
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

public class BaseConfigImpl {
  public final OutputConfiguration output;

  public BaseConfigImpl(OutputConfiguration output) {
    this.output = output;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof BaseConfigImpl && Objects.equals(output, ((BaseConfigImpl) other).output);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(output);
  }
}
