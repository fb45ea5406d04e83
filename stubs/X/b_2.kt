package X

import androidx.datastore.core.CorruptionException

/** Stand-in for DataStore's CorruptionHandler (internal in datastore-core): what to do with a corrupt file. */
interface b_2 {
    fun c(e: CorruptionException): Any?
}
