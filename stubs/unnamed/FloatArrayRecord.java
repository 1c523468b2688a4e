// Stand-in for an ML Kit value parcel that ParcelCreator builds (under a made-up name).
package unnamed;

import android.os.Parcelable;

public final class FloatArrayRecord {
  public static final Parcelable.Creator<FloatArrayRecord> CREATOR = new ParcelCreator(23);

  public final float[] floats;
  public final int value;
  public final boolean flag;

  public FloatArrayRecord(float[] floats, int value, boolean flag) {
    this.floats = floats;
    this.value = value;
    this.flag = flag;
  }
}
