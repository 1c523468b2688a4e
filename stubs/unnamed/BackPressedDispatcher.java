// Stand-in for androidx.activity.OnBackPressedDispatcher: a(owner, callback) adds, d() runs the newest enabled callback.
package unnamed;

import java.util.ArrayList;

public final class BackPressedDispatcher {
  /** True while an enabled callback is registered. */
  public boolean g;
  final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();
  final Runnable fallback;

  BackPressedDispatcher(Runnable fallback) {
    this.fallback = fallback;
  }

  /**
   * owner is ignored and the callback is added at once, while androidx waits until the owner
   * starts.
   */
  public void a(hk0 owner, OnBackPressedCallback callback) {
    callback.dispatcher = this;
    callbacks.add(callback);
    update();
  }

  public void d() {
    for (int i = callbacks.size() - 1; i >= 0; i--) {
      OnBackPressedCallback callback = callbacks.get(i);
      if (callback.enabled) {
        callback.handleOnBackPressed();
        return;
      }
    }
    fallback.run();
  }

  void remove(OnBackPressedCallback callback) {
    callbacks.remove(callback);
    callback.dispatcher = null;
    update();
  }

  private void update() {
    boolean enabled = false;
    for (OnBackPressedCallback callback : callbacks) {
      enabled |= callback.enabled;
    }
    g = enabled;
  }
}
