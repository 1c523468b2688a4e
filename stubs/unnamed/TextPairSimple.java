// Stand-in for an ML Kit value parcel that ParcelCreator builds (under a made-up name).
package unnamed;

import android.os.Parcelable;

public final class TextPairSimple {
  public static final Parcelable.Creator<TextPairSimple> CREATOR = new ParcelCreator(27);

  public final String first;
  public final String second;

  public TextPairSimple(String first, String second) {
    this.first = first;
    this.second = second;
  }
}
