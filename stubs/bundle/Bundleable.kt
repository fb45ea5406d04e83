package bundle

import android.os.Parcel

/** Stand-in for the unidentified parcelable that the merged creator builds for its other kinds: a bundle. */
class Bundleable(parcel: Parcel) {
    val bundle = parcel.readBundle(Bundleable::class.java.classLoader)
}
