package L2

/** Stand-in for Glide Util's hex digits (private), whose class MultiHolder loads before making its queue. */
object q_2 {
    val a: CharArray = "0123456789abcdef".toCharArray()
}
