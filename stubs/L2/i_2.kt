package L2

/** Stand-in for Glide's DecodeJob.DiskCacheProvider (package-private). */
interface i_2
