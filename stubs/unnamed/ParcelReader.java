// Stand-in for play-services-basement's SafeParcelReader (under a made-up name): reads a SafeParcelable's header and fields.
package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
  /** A field's byte length: in the header's high half, or in the next int when that half is 0xFFFF. */
  public static int readSize(Parcel parcel, int header) {
    return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
  }

  /** Reads the object header; returns the position where the object ends. */
  public static int readHeader(Parcel parcel) {
    int header = parcel.readInt();
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    // This check and the ones below throw BadParcelableException here, whereas SafeParcelReader
    // throws its own ParseException.
    if ((char) header != 20293) {
      throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
    }
    int end = start + size;
    if (end < start || end > parcel.dataSize()) {
      throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
    }
    return end;
  }

  public static void skipField(Parcel parcel, int header) {
    parcel.setDataPosition(parcel.dataPosition() + readSize(parcel, header));
  }

  public static void checkEnd(Parcel parcel, int end) {
    if (parcel.dataPosition() != end) {
      throw new BadParcelableException("Overread allowed size end=" + end);
    }
  }

  public static void checkSize(Parcel parcel, int header, int required) {
    int size = readSize(parcel, header);
    if (size != required) {
      throw new BadParcelableException("Expected size " + required + " got " + size + " (0x" + Integer.toHexString(size) + ")");
    }
  }

  public static int readInt(Parcel parcel, int header) {
    checkSize(parcel, header, 4);
    return parcel.readInt();
  }

  public static long readLong(Parcel parcel, int header) {
    checkSize(parcel, header, 8);
    return parcel.readLong();
  }

  public static boolean readBoolean(Parcel parcel, int header) {
    checkSize(parcel, header, 4);
    return parcel.readInt() != 0;
  }

  public static double readDouble(Parcel parcel, int header) {
    checkSize(parcel, header, 8);
    return parcel.readDouble();
  }

  public static String readString(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    String value = parcel.readString();
    parcel.setDataPosition(start + size);
    return value;
  }

  public static String[] readStringArray(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    String[] value = parcel.createStringArray();
    parcel.setDataPosition(start + size);
    return value;
  }

  public static byte[] readByteArray(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    byte[] value = parcel.createByteArray();
    parcel.setDataPosition(start + size);
    return value;
  }

  public static Bundle readBundle(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    Bundle value = parcel.readBundle();
    parcel.setDataPosition(start + size);
    return value;
  }

  public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    Object[] value = parcel.createTypedArray(creator);
    parcel.setDataPosition(start + size);
    return value;
  }

  public static Object readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    Object value = creator.createFromParcel(parcel);
    parcel.setDataPosition(start + size);
    return value;
  }
}
