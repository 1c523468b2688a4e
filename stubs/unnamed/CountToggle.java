// Stand-in for an ML Kit value parcel that ParcelCreator builds (under a made-up name).
package unnamed;

public final class CountToggle {
  public final int count;
  public final boolean toggle;

  public CountToggle(int count, boolean toggle) {
    this.count = count;
    this.toggle = toggle;
  }
}
