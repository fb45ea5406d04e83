package J3

/** Stand-in for Glide's Engine.DecodeJobFactory (package-private): the disk-cache provider and pool its job factory uses. */
class b_2(val b: Any?, val c: Any?)
