// Stand-in for an unidentified library's callback base with two index events (under a made-up name); the app's own
// HostCallbacks is another class under that name, so ForwardingCallback extends this one.
package unnamed;

public class IndexCallbacks {
  public final int kind;
  public final Object owner;

  public IndexCallbacks(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  public void onSelected(int index) {}

  public void onChanged(int index) {}
}
