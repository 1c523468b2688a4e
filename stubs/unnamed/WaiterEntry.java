// Stand-in for Guava's AbstractFuture.Waiter (under a made-up name): one waiting thread in the waiter stack.
package unnamed;

public final class WaiterEntry {
  public volatile Thread thread;
  public volatile WaiterEntry next;
}
