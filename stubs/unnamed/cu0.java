// Stand-in for androidx.activity.OnBackPressedCallback (obfuscated name): a() handles Back, b() removes it.
package unnamed;

public abstract class cu0 {
  public boolean enabled;
  BackPressedDispatcher dispatcher;

  public cu0(boolean enabled) {
    this.enabled = enabled;
  }

  public abstract void a();

  public void b() {
    if (dispatcher != null) {
      dispatcher.remove(this);
    }
  }
}
