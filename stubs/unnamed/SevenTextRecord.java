// Stand-in for an ML Kit value parcel that ParcelCreator builds (under a made-up name).
package unnamed;

import android.os.Parcelable;

public final class SevenTextRecord {
  public static final Parcelable.Creator<SevenTextRecord> CREATOR = new ParcelCreator(25);

  public final String text1;
  public final String text2;
  public final String text3;
  public final String text4;
  public final String text5;
  public final String text6;
  public final String text7;

  public SevenTextRecord(String text1, String text2, String text3, String text4, String text5, String text6, String text7) {
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
  }
}
