// Stand-in for an ML Kit value parcel that ParcelCreator builds (under a made-up name).
package unnamed;

import android.os.Parcelable;

/**
 * Stores the eight values as given and does not implement Parcelable itself.
 */
public final class MetricRecord {
  public static final Parcelable.Creator<MetricRecord> CREATOR = new ParcelCreator(16);

  public final int first;
  public final int second;
  public final int third;
  public final int fourth;
  public final int fifth;
  public final int sixth;
  public final boolean flag;
  public final String label;

  public MetricRecord(int first, int second, int third, int fourth, int fifth, int sixth, boolean flag, String label) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
    this.flag = flag;
    this.label = label;
  }
}
