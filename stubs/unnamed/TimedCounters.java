// Stand-in for an ML Kit value parcel that ParcelCreator builds (under a made-up name).
package unnamed;

public final class TimedCounters {
  public final int first;
  public final int second;
  public final int third;
  public final int fourth;
  public final long time;

  public TimedCounters(int first, int second, int third, int fourth, long time) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.time = time;
  }
}
