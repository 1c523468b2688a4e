// Stand-in for an ML Kit value parcel (under a made-up name): two texts and a type, fields 1 to 3, with its own creator.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmbeddedRecord {
  public static final Parcelable.Creator<EmbeddedRecord> CREATOR = new Parcelable.Creator<EmbeddedRecord>() {
    @Override
    public EmbeddedRecord createFromParcel(Parcel parcel) {
      int end = ParcelReader.readHeader(parcel);
      String first = null;
      String second = null;
      int type = 0;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch ((char) header) {
          case 1:
            first = ParcelReader.readString(parcel, header);
            continue;
          case 2:
            second = ParcelReader.readString(parcel, header);
            continue;
          case 3:
            type = ParcelReader.readInt(parcel, header);
            continue;
          default:
            ParcelReader.skipField(parcel, header);
        }
      }
      ParcelReader.checkEnd(parcel, end);
      return new EmbeddedRecord(first, second, type);
    }

    @Override
    public EmbeddedRecord[] newArray(int size) {
      return new EmbeddedRecord[size];
    }
  };

  public final String first;
  public final String second;
  public final int type;

  public EmbeddedRecord(String first, String second, int type) {
    this.first = first;
    this.second = second;
    this.type = type;
  }
}
