// Stand-in for play-services-basement's SafeParcelWriter (under a made-up name): writes a SafeParcelable's header and fields.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
  public static void writeHeader(Parcel parcel, int id, int size) {
    if (size >= 0xFFFF) {
      parcel.writeInt(0xFFFF0000 | id);
      parcel.writeInt(size);
    } else {
      parcel.writeInt((size << 16) | id);
    }
  }

  /** Starts a field (or the object, id 20293) whose size is filled in by finishObject; returns where its body starts. */
  public static int beginObject(Parcel parcel, int id) {
    parcel.writeInt(0xFFFF0000 | id);
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  public static void finishObject(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  /**
   * This and the writers below take no writeNull argument, so a null value writes nothing, whereas
   * SafeParcelWriter can instead write a zero-size header for it.
   */
  public static void writeBundle(Parcel parcel, int id, Bundle value) {
    if (value != null) {
      int start = beginObject(parcel, id);
      parcel.writeBundle(value);
      finishObject(parcel, start);
    }
  }

  public static void writeString(Parcel parcel, int id, String value) {
    if (value != null) {
      int start = beginObject(parcel, id);
      parcel.writeString(value);
      finishObject(parcel, start);
    }
  }

  public static void writeTypedArray(Parcel parcel, int id, Parcelable[] value, int flags) {
    if (value != null) {
      int start = beginObject(parcel, id);
      parcel.writeTypedArray(value, flags);
      finishObject(parcel, start);
    }
  }

  public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
    if (value != null) {
      int start = beginObject(parcel, id);
      value.writeToParcel(parcel, flags);
      finishObject(parcel, start);
    }
  }
}
