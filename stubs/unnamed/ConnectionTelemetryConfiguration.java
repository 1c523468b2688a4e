// Stand-in for play-services-basement's ConnectionTelemetryConfiguration, with no fields of its own here.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionTelemetryConfiguration extends ParcelableBase {
  public static final Parcelable.Creator<ConnectionTelemetryConfiguration> CREATOR = new SafeParcelCreator(0);

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ParcelWriter.finishObject(parcel, ParcelWriter.beginObject(parcel, 20293));
  }
}
