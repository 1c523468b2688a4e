package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStringParcel extends ParcelableBase {
    public static final Parcelable.Creator<IntStringParcel> CREATOR = new SafeParcelCreator(22);
    public final int number;
    public final String text;

    public IntStringParcel(int number, String text) {
        this.number = number;
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // finishObject is given the position that beginObject returned, so the two calls bracket
        // every field write.
        int start = ParcelWriter.beginObject(dest, 20293);
        // Declares field 1 with a 4-byte body, which the following writeInt fills exactly.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.number);
        ParcelWriter.writeString(dest, 2, this.text);
        ParcelWriter.finishObject(dest, start);
    }
}
