// Stand-in for play-services-basement's merged SafeParcelable creator (under a made-up name): kind selects the type read.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelCreator implements Parcelable.Creator {
  public final int kind;

  public SafeParcelCreator(int kind) {
    this.kind = kind;
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.readHeader(parcel);
    Bundle extras = null;
    Feature[] features = null;
    ConnectionTelemetryConfiguration telemetryConfiguration = null;
    String text = null;
    long version = 0;
    int number = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      int field = (char) header;
      if (kind == 5 && field == 1) {
        extras = ParcelReader.readBundle(parcel, header);
      } else if (kind == 5 && field == 2) {
        features = (Feature[]) ParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
      } else if (kind == 5 && field == 3 || kind == 22 && field == 1) {
        number = ParcelReader.readInt(parcel, header);
      } else if (kind == 5 && field == 4) {
        telemetryConfiguration = (ConnectionTelemetryConfiguration) ParcelReader.readParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
      } else if ((kind == 22 && field == 2) || (kind == 1 && field == 1)) {
        text = ParcelReader.readString(parcel, header);
      } else if (kind == 1 && field == 3) {
        version = ParcelReader.readLong(parcel, header);
      } else {
        ParcelReader.skipField(parcel, header);
      }
    }
    ParcelReader.checkEnd(parcel, end);
    switch (kind) {
      case 0:
        // All fields are skipped and an empty configuration returned here, whereas the real
        // creator reads the telemetry fields.
        return new ConnectionTelemetryConfiguration();
      case 1:
        return new Feature(text, version);
      case 5:
        ConnectionInfo result = new ConnectionInfo();
        result.extras = extras;
        result.features = features;
        result.code = number;
        result.telemetryConfiguration = telemetryConfiguration;
        return result;
      default:
        return new IntStringParcel(number, text);
    }
  }

  @Override
  public Object[] newArray(int size) {
    switch (kind) {
      case 0:
        return new ConnectionTelemetryConfiguration[size];
      case 1:
        return new Feature[size];
      case 5:
        return new ConnectionInfo[size];
      default:
        return new IntStringParcel[size];
    }
  }
}
