// Stand-in for an ML Kit value parcel that ParcelCreator builds (under a made-up name).
package unnamed;

public final class QuadFlagRecord {
  public final int first;
  public final int second;
  public final int third;
  public final boolean flag;

  public QuadFlagRecord(int first, int second, int third, boolean flag) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.flag = flag;
  }
}
