// Stand-in for an ML Kit value parcel that ParcelCreator builds (under a made-up name).
package unnamed;

public final class FlagSet {
  public final int firstInt;
  public final boolean firstFlag;
  public final boolean secondFlag;
  public final int secondInt;
  public final int thirdInt;

  public FlagSet(int firstInt, boolean firstFlag, boolean secondFlag, int secondInt, int thirdInt) {
    this.firstInt = firstInt;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.secondInt = secondInt;
    this.thirdInt = thirdInt;
  }
}
