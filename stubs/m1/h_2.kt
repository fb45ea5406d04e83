package m1

/** Stand-in for an unidentified library interface of MultiHolder: a suspending read of one value. */
interface h_2 {
    suspend fun a(): Any?
}
