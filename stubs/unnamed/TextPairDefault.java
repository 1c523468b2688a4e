// Stand-in for an ML Kit value parcel that ParcelCreator builds (under a made-up name).
package unnamed;

import android.os.Parcelable;

public final class TextPairDefault {
  public static final Parcelable.Creator<TextPairDefault> CREATOR = new ParcelCreator(29);

  public final String first;
  public final String second;

  public TextPairDefault(String first, String second) {
    this.first = first;
    this.second = second;
  }
}
