// Stand-in for firebase-components' Lazy (under a made-up name): the provider's value, got once on first use.
package unnamed;

public final class LazyProvider {
  private final ValueProvider provider;
  private Object value;
  private boolean got;

  public LazyProvider(ValueProvider provider) {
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
