// Stand-in for an ML Kit value parcel that ParcelCreator builds (under a made-up name).
package unnamed;

import android.os.Parcelable;

public final class IntLabel {
  public static final Parcelable.Creator<IntLabel> CREATOR = new ParcelCreator(26);

  public final int type;
  public final String label;

  public IntLabel(int type, String label) {
    this.type = type;
    this.label = label;
  }
}
