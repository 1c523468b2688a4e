// Stand-in for an ML Kit value parcel that ParcelCreator builds (under a made-up name).
package unnamed;

import android.os.Parcelable;

public final class ChoiceList {
  public static final Parcelable.Creator<ChoiceList> CREATOR = new ParcelCreator(8);

  public final int value;
  public final String[] choices;

  public ChoiceList(int value, String[] choices) {
    this.value = value;
    this.choices = choices;
  }
}
