package state

import android.os.Parcel
import android.view.View

/** Stand-in for an unidentified library view's saved state (NestedScrollView's is package-private): its view state, then a position. */
class ListState(parcel: Parcel) : View.BaseSavedState(parcel) {
    var position = 0
}
