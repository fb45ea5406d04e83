package m

/** Stand-in for an unidentified appcompat interface of MultiHolder; none of its members is called. */
interface o_2
