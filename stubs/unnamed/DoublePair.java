// Stand-in for an ML Kit value parcel that ParcelCreator builds (under a made-up name).
package unnamed;

import android.os.Parcelable;

public final class DoublePair {
  public static final Parcelable.Creator<DoublePair> CREATOR = new ParcelCreator(21);

  public final double first;
  public final double second;

  public DoublePair(double first, double second) {
    this.first = first;
    this.second = second;
  }
}
