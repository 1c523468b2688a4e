// Stand-in for an ML Kit value parcel that ParcelCreator builds (under a made-up name).
package unnamed;

import android.os.Parcelable;

public final class DualRecord {
  public static final Parcelable.Creator<DualRecord> CREATOR = new ParcelCreator(17);

  public final String text1;
  public final String text2;
  public final String text3;
  public final String text4;
  public final String text5;
  public final MetricRecord firstRecord;
  public final MetricRecord secondRecord;

  public DualRecord(String text1, String text2, String text3, String text4, String text5, MetricRecord firstRecord, MetricRecord secondRecord) {
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.firstRecord = firstRecord;
    this.secondRecord = secondRecord;
  }
}
