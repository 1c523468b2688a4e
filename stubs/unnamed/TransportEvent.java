// Stand-in for datatransport's Event (under a made-up name): a payload with its priority.
package unnamed;

public final class TransportEvent {
  public final Object payload;
  public final Priority priority;
  public final Object productData;

  public TransportEvent(Object payload, Priority priority, Object productData) {
    this.payload = payload;
    this.priority = priority;
    this.productData = productData;
  }
}
