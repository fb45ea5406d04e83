package r2

import com.bumptech.glide.load.Key
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/** Stand-in for Glide's EngineResource.ResourceListener (package-private): told when a resource is released. */
interface m_2 {
    fun e(key: Key, resource: s_2)
}

/** Stand-in for Glide's EngineResource (package-private): a resource with its cache flags, key and listener. */
class s_2(val resource: Any, val isMemoryCacheable: Boolean, val isRecyclable: Boolean, val key: Key, val listener: m_2)

/**
 * Stand-in for Glide's ActiveResources.ResourceWeakReference (package-private): key `a`, whether the
 * resource is cacheable `b`, and the resource `c`, kept only when it is.
 */
@Suppress("UNCHECKED_CAST")
class a_2(val a: Key, referent: s_2, queue: ReferenceQueue<*>) : WeakReference<s_2>(referent, queue as ReferenceQueue<in s_2>) {
    val b = referent.isMemoryCacheable
    /**
     * Glide also needs active-resource retention to be allowed, but this stub has no such flag.
     */
    var c: Any? = if (b) referent.resource else null
}
