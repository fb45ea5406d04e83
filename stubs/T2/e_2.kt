package T2

/** Stand-in for the Facebook mediation adapter's native ad (AdMob mediation, not served): the callback a finished video is reported to. */
open class e_2(val d: Callback?) {
    fun interface Callback {
        fun onVideoComplete()
    }
}
