// Stand-in for androidx.biometric's BiometricManager.DefaultInjector and other holders of the app Context (under a
// made-up name).
package unnamed;

import android.content.Context;

public final class ContextHolder {
  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }
}
