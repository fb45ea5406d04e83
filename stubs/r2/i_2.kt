package r2

import androidx.core.util.Pools

/** Stand-in for Glide's DecodeJob (package-private) as its factory builds it: a disk-cache provider and the pool it returns to. */
class i_2(val a: L2.i_2, val b: Pools.Pool<*>)
