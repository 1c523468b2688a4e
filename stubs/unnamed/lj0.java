// Stand-in for firebase-components' Lazy (obfuscated name): the provider's value, got once on first use.
package unnamed;

public final class lj0 {
  private final ValueProvider provider;
  private Object value;
  private boolean got;

  public lj0(ValueProvider provider) {
    this.provider = provider;
  }

  public synchronized Object get() {
    if (!got) {
      value = provider.get();
      got = true;
    }
    return value;
  }
}
