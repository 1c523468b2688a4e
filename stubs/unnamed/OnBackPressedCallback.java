// Stand-in for androidx.activity.OnBackPressedCallback (under a made-up package): handleOnBackPressed() handles Back, remove() removes it.
package unnamed;

public abstract class OnBackPressedCallback {
  public boolean enabled;
  BackPressedDispatcher dispatcher;

  public OnBackPressedCallback(boolean enabled) {
    this.enabled = enabled;
  }

  public abstract void handleOnBackPressed();

  public void remove() {
    if (dispatcher != null) {
      dispatcher.remove(this);
    }
  }
}
