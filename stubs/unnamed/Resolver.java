// Stand-in for datatransport's Transformer (under a made-up name): turns an event's payload into bytes.
package unnamed;

public interface Resolver {
  Object applyBytes(Object payload);
}
