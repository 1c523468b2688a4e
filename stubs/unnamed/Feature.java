// Stand-in for play-services-basement's Feature: a named feature and its version.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Feature extends ParcelableBase {
  public static final Parcelable.Creator<Feature> CREATOR = new SafeParcelCreator(1);

  public final String name;
  public final long version;

  public Feature(String name, long version) {
    this.name = name;
    this.version = version;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = ParcelWriter.beginObject(parcel, 20293);
    ParcelWriter.writeString(parcel, 1, name);
    // Leaves out field 2, an int copy of the version, which Play services' Feature also writes
    // between the name and the long version.
    ParcelWriter.writeHeader(parcel, 3, 8);
    parcel.writeLong(version);
    ParcelWriter.finishObject(parcel, start);
  }
}
