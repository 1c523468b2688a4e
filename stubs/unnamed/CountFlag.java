// Stand-in for an ML Kit value parcel that ParcelCreator builds (under a made-up name).
package unnamed;

public final class CountFlag {
  public int count;
  public boolean flag;
}
