package W3

/*
 * Stand-ins for two classes of landscapist (an image-loading library for Compose that no served
 * registry offers): its StableHolder (p) and its ImageOptions (o_2), as the Glide image content of
 * app/ui/navigation/ComposeContentLambda uses them.
 */

/** A value held as a recomposition key: two holders of equal values are equal. */
data class p(@JvmField val a: Any?)

/** The options the image is drawn with; the content reads none of them. */
class o_2
