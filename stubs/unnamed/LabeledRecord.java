// Stand-in for an ML Kit value parcel that ParcelCreator builds (under a made-up name).
package unnamed;

import android.os.Parcelable;

public final class LabeledRecord {
  public static final Parcelable.Creator<LabeledRecord> CREATOR = new ParcelCreator(20);

  public final int type;
  public final String text1;
  public final String text2;
  public final String text3;

  public LabeledRecord(int type, String text1, String text2, String text3) {
    this.type = type;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }
}
