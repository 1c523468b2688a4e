// Stand-in for the unidentified owner of ForwardingCallback (under a made-up name): keeps the last selected and changed
// index it was told of.
package unnamed;

public class CallbackOwner {
  public int selected = -1;
  public int changed = -1;

  public static void dispatchSelected(CallbackOwner owner, int index) {
    owner.selected = index;
  }

  public static void dispatchChanged(CallbackOwner owner, int index) {
    owner.changed = index;
  }
}
