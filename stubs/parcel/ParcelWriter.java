package parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for androidx.browser's ICustomTabsService._Parcel.writeTypedObject (private): a null flag, then the object. */
public final class ParcelWriter {
    public static void writeTyped(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The flags are always 0 here, while the library's helper passes on the caller's
            // flags.
            value.writeToParcel(parcel, 0);
        }
    }
}
