/*
 * A Parcelable holding connection data. writeToParcel writes extras, features, code and the
 * telemetry configuration as numbered fields 1 to 4 inside one object.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionInfo extends ParcelableBase {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR;
    public Bundle extras;
    public int code;
    public ConnectionTelemetryConfiguration telemetryConfiguration;
    public Feature[] features;

    static {
        CREATOR = new SafeParcelCreator(5);
    }

    public ConnectionInfo() {
        super();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        ParcelWriter.writeTypedArray(parcel, 2, this.features, flags);
        // code has no helper here: a header for field 3 with length 4 is written, then the int
        // itself.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeParcelable(parcel, 4, this.telemetryConfiguration, flags);
        // Uses the start position returned by beginObject, so the two calls must always pair up.
        ParcelWriter.finishObject(parcel, start);
    }
}
