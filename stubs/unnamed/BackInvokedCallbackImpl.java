// Stand-in for a merged androidx.appcompat lambda class (under a made-up name); kind 0 hands an invoked Back to its target.
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackImpl implements OnBackInvokedCallback {
  public final BackDispatchTarget target;

  /**
   * kind is ignored, so every instance forwards to onBackPressed.
   */
  public BackInvokedCallbackImpl(int kind, BackDispatchTarget target) {
    this.target = target;
  }

  @Override
  public void onBackInvoked() {
    target.onBackPressed();
  }
}
