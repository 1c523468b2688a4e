// Stand-in for androidx.biometric.BiometricManager (under a made-up name), over the platform's biometric service.
package unnamed;

import android.hardware.biometrics.BiometricManager;

public final class BiometricChecker {
  public final ContextHolder injector;

  public BiometricChecker(ContextHolder injector) {
    this.injector = injector;
  }

  /** 0 available, 11 none enrolled, 12 no hardware, 1 unavailable (the platform's codes, weak biometrics). */
  public int canAuthenticate() {
    BiometricManager manager = injector.context.getSystemService(BiometricManager.class);
    return manager == null ? BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE : manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
  }
}
