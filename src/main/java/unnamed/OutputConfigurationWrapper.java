/*
 * Wraps a camera OutputConfiguration in an implementation picked by SDK level at construction: one
 * for API 33 and up, one for 28 to 32 built on Api28Config, and a base one below 28. Equality and
 * hashing delegate to that implementation, so two wrappers are equal exactly when their
 * implementations are.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;

public final class OutputConfigurationWrapper {
  public final ConfigImpl impl;

  public OutputConfigurationWrapper(int surfaceGroupId, Surface surface) {
    int sdkInt = Build.VERSION.SDK_INT;
    ConfigImpl wrapped;
    if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
      wrapped = new Api33Impl(new OutputConfiguration(surfaceGroupId, surface));
    } else if (sdkInt >= Build.VERSION_CODES.P) {
      Api28Config base = new Api28Config(new OutputConfiguration(surfaceGroupId, surface));
      wrapped = new Api28Impl(base);
    } else {
      BaseConfigImpl base2 = new BaseConfigImpl(new OutputConfiguration(surfaceGroupId, surface));
      wrapped = new ConfigImpl(base2);
    }

    this.impl = wrapped;
  }

  /**
   * Wraps an implementation that already exists, without any SDK check.
   */
  public OutputConfigurationWrapper(ConfigImpl impl2) {
    this.impl = impl2;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof OutputConfigurationWrapper)) {
      return false;
    } else {
      OutputConfigurationWrapper wrapperObj = (OutputConfigurationWrapper)other;
      ConfigImpl implRef = wrapperObj.impl;
      return this.impl.equals(implRef);
    }
  }

  @Override
  public final int hashCode() {
    return this.impl.hashCode();
  }
}
