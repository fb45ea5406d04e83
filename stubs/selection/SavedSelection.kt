package selection

import android.os.Parcel
import android.view.View

/** Stand-in for an unidentified library view's saved state: its view state, then whether it is selected. */
class SavedSelection(parcel: Parcel) : View.BaseSavedState(parcel) {
    var selected = false
}
