// Stand-in for datatransport's Event (obfuscated name): a payload with its priority.
package unnamed;

public final class oa {
  public final Object payload;
  public final rx0 priority;
  public final Object productData;

  public oa(Object payload, rx0 priority, Object productData) {
    this.payload = payload;
    this.priority = priority;
    this.productData = productData;
  }
}
