// Stand-in for Guava's AbstractFuture.Listener (under a made-up name): one node of the listener stack.
package unnamed;

public final class ListenerEntry {
  public ListenerEntry next;
}
