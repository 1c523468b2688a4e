// Stand-in for Guava's AbstractFuture state (under a made-up name): the fields the atomic helper swaps.
package unnamed;

public class AsyncState {
  public volatile Object value;
  public volatile ListenerEntry listeners;
  public volatile WaiterEntry waiters;
}
