// Stand-in for an ML Kit value parcel that ParcelCreator builds (under a made-up name).
package unnamed;

import android.os.Parcelable;

public final class FloatArrayHolder {
  public static final Parcelable.Creator<FloatArrayHolder> CREATOR = new ParcelCreator(24);

  public final float[] floats;

  public FloatArrayHolder(float[] floats) {
    this.floats = floats;
  }
}
