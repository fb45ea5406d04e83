package com.facebook.ads.internal.util.parcelable

import android.os.Parcel

/** Stand-in for Audience Network 6's WrappedParcelable (the 5.8.0 SDK that is served lacks it): a parcelable kept as its bytes. */
class WrappedParcelable(parcel: Parcel) {
    val bytes: ByteArray? = parcel.createByteArray()
}
