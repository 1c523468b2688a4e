// Stand-in for androidx.biometric's BiometricManager.DefaultInjector (under a made-up name): holds the context.
package unnamed;

import android.content.Context;

public final class ContextHolder {
  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }
}
