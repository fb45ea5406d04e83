/*
 * Adapts three two-argument callbacks to one function type chosen by kind, casting both arguments
 * to what each branch needs. Kind 0 sends a TYPE_ONE download action with the given index, as
 * openImage does. Kind 1 passes an Int and a context element to a helper on a collector target,
 * and any other kind passes a value and an optional Throwable to a helper on a deferred target.
 */
package app.content

import com.boys.wallpaper.walls.and.paper.core.utils.PostType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt
import kotlinx.coroutines.future.FutureKt

class ResultCallback(private val target: Any, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                return run {
                    val item = p1 as WallpapersResponse
                    val index = (p2 as Int).toInt()
                    (target as WallpapersViewModel).sendAction(DownloadImage(item, PostType.TYPE_ONE, index))
                };
            }
            1 -> {
                return run {
                    val value = p1 as Int
                    SafeCollector_commonKt.a(target as SafeCollector<Any?>, value, p2 as CoroutineContext.Element)
                };
            }
            else -> {
                return run {
                    val cause = p2 as Throwable?
                    FutureKt.c(target as CompletableDeferred<Any?>, p1, cause)
                };
            }
        }
    }
}
