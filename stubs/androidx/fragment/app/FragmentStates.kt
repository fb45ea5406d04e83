/*
 * These saved states can only be read. Fragment's own classes implement Parcelable and write
 * themselves back, but none here has writeToParcel, and f0_2 and j0 have no CREATOR.
 */
package androidx.fragment.app

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.parcel.ParcelFactory

/*
 * Stand-ins for fragment's saved states, which are package-private: BackStackRecordState (b_2),
 * BackStackState (c_2), FragmentManager.LaunchedFragmentInfo (a0_2), FragmentManagerState (f0_2) and
 * FragmentState (j0). Each reads its fields in the library's order; the creators are the app's
 * merged ParcelFactory.
 */
@Suppress("UNCHECKED_CAST")
class b_2(parcel: Parcel) {
    val ops = parcel.createIntArray()
    val fragmentWhos = parcel.createStringArrayList()
    val oldMaxLifecycleStates = parcel.createIntArray()
    val currentMaxLifecycleStates = parcel.createIntArray()
    val transition = parcel.readInt()
    val name = parcel.readString()
    val index = parcel.readInt()
    val breadCrumbTitleRes = parcel.readInt()
    val breadCrumbTitleText: CharSequence? = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
    val breadCrumbShortTitleRes = parcel.readInt()
    val breadCrumbShortTitleText: CharSequence? = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
    val sharedElementSourceNames = parcel.createStringArrayList()
    val sharedElementTargetNames = parcel.createStringArrayList()
    val reorderingAllowed = parcel.readInt() != 0

    companion object {
        @JvmField val CREATOR = ParcelFactory(5) as Parcelable.Creator<b_2>
    }
}

@Suppress("UNCHECKED_CAST")
class c_2(parcel: Parcel) {
    val fragments = parcel.createStringArrayList()
    val transactions = parcel.createTypedArrayList(b_2.CREATOR)

    companion object {
        @JvmField val CREATOR = ParcelFactory(6) as Parcelable.Creator<c_2>
    }
}

/**
 * Reads nothing from a parcel, unlike LaunchedFragmentInfo, which reads its who string and request
 * code.
 */
@Suppress("UNCHECKED_CAST")
class a0_2 {
    var e: String? = null
    var h = 0

    companion object {
        @JvmField val CREATOR = ParcelFactory(7) as Parcelable.Creator<a0_2>
    }
}

class f0_2 {
    var e: ArrayList<String>? = null
    var h: ArrayList<String>? = null
    var i: Array<b_2?>? = null
    var j = 0
    var k: String? = null
    var l: ArrayList<String>? = null
    var m: ArrayList<c_2>? = null
    var n: ArrayList<a0_2>? = null
}

class j0(parcel: Parcel) {
    val className = parcel.readString()
    val who = parcel.readString()
    val fromLayout = parcel.readInt() != 0
    val inDynamicContainer = parcel.readInt() != 0
    val fragmentId = parcel.readInt()
    val containerId = parcel.readInt()
    val tag = parcel.readString()
    val retainInstance = parcel.readInt() != 0
    val removing = parcel.readInt() != 0
    val detached = parcel.readInt() != 0
    val hidden = parcel.readInt() != 0
    val maxLifecycleState = parcel.readInt()
    val targetWho = parcel.readString()
    val targetRequestCode = parcel.readInt()
    val userVisibleHint = parcel.readInt() != 0
}
