// Stand-in for an ML Kit value parcel that ParcelCreator builds (under a made-up name).
package unnamed;

import android.os.Parcelable;

public final class ValueRecord {
  public static final Parcelable.Creator<ValueRecord> CREATOR = new ParcelCreator(22);

  public final boolean firstFlag;
  public final byte[] bytes;
  public final boolean secondFlag;
  public final float value;
  public final boolean thirdFlag;

  public ValueRecord(boolean firstFlag, byte[] bytes, boolean secondFlag, float value, boolean thirdFlag) {
    this.firstFlag = firstFlag;
    this.bytes = bytes;
    this.secondFlag = secondFlag;
    this.value = value;
    this.thirdFlag = thirdFlag;
  }
}
