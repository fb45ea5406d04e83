package j3

/** Stand-in for Play Core's internal provider interface (`zza`; Play Core is not served). */
interface c_2 {
    fun zza(): Any?
}
