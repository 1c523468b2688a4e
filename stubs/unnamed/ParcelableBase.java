// Stand-in for play-services-basement's AbstractSafeParcelable (under a made-up name).
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
  @Override
  public final int describeContents() {
    return 0;
  }
}
