/*
 * Runs one UI action on its argument, chosen by site, with two captured values, source and
 * closure. The actions fill a lazy list or grid, swap a crop view into a LinearLayout, send and
 * share a wallpaper, and track a NavHostController's route. The last two sites pass a cause to
 * coroutine cancellation helpers. The lazy sites wrap GalleryItemContent in
 * composableLambdaInstance and use IndexedListLambda for content types.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

import app.content.WallpaperEvent
import app.content.WallpapersViewModel
import app.navigation2.EffectDisposer
import app.navigation2.RouteChangeListener
import com.boys.wallpaper.walls.and.paper.core.utils.PostType
import com.boys.wallpaper.walls.and.paper.core.utils.Utils
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.`HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1`
import kotlinx.coroutines.future.FutureKt

import java.util.concurrent.CompletableFuture

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class UiActionLambda(
    private val site: Int,
    private val source: Any?,
    private val closure: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (site) {
        // Keys come from ScopedLambda site 0 through NavigationLambda site 0, so each item must be
        // a Categories whose query is distinct from the others.
        0 -> {
            val scope = p1 as LazyListScope
            val items = source as List<*>
            scope.items(
                count        = items.size,
                key          = ScopedLambda(0, NavigationLambda(0), items) as (Int) -> Any,
                contentType  = IndexedListLambda(items, 0),
                itemContent  = composableLambdaInstance(
                    -632812321, true, GalleryItemContent(items, closure as (Any?) -> Any?, 0),
                ) as @Composable LazyItemScope.(Int) -> Unit,
            )
            Unit
        }
        // A null key falls back to position-based keys, and a null span gives each item one cell.
        1 -> {
            val scope = p1 as LazyGridScope
            val items = source as List<*>
            scope.items(
                count        = items.size,
                key          = null,
                span         = null,
                contentType  = IndexedListLambda(items, 1),
                itemContent  = composableLambdaInstance(
                    1229287273, true, GalleryItemContent(items, closure as (Any?, Any?) -> Any?, 1),
                ) as @Composable LazyGridItemScope.(Int) -> Unit,
            )
            Unit
        }
        2 -> {
            val layout = p1 as LinearLayout
            val holder = source as Ref.ObjectRef<CropImageView?>
            // The previous crop view, if any, drops its bitmap before it is replaced; a null
            // holder skips this.
            holder.element?.setImageBitmap(null)
            val view = CropImageView(layout.context, null).apply {
                layoutParams        = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                setAutoZoomEnabled(false)
                cropShape           = CropImageView.CropShape.RECTANGLE
                setImageCropOptions(CropImageOptions().apply {
                    guidelines           = CropImageView.Guidelines.ON
                    outputCompressFormat = Bitmap.CompressFormat.JPEG
                })
                // A null bitmap leaves the new crop view empty.
                setImageBitmap(closure as Bitmap?)
            }
            // holder keeps the new view, so the next call can clear its bitmap.
            holder.element = view
            // Clearing the layout first leaves the crop view as its only child.
            layout.removeAllViews()
            layout.addView(holder.element as View)
            Unit
        }
        // Sends a WallpaperEvent with PostType.TYPE_ZERO for the response before sharing its URL
        // through the closure's Context.
        3 -> {
            val response = p1 as WallpapersResponse
            val type = PostType.TYPE_ZERO
            (source as WallpapersViewModel).onEvent(WallpaperEvent(response, type, null))
            Utils.shareImage(closure as Context, response.url)
            Unit
        }
        4 -> {
            val state = closure as MutableState<Any?>
            val listener = RouteChangeListener(state)
            val navController = source as NavHostController
            // The listener is added before the back queue is read, so the route is both set now
            // and reported on later changes.
            navController.q.add(listener)
            val backQueue = navController.g
            // Report the current destination's route right away
            if (!backQueue.isEmpty()) {
                // Takes the last back-queue entry's destination and stores its m field; an empty
                // queue leaves state unchanged.
                val destination = (backQueue.last() as NavBackStackEntry).h
                state.value = destination.m
            }
            // The disposer gets the same controller and listener that were just linked.
            EffectDisposer(0, navController, listener)
        }
        // Hands the handler context, its delayed-resume Runnable and the cause to HandlerContext.N
        // and returns its result.
        5 -> HandlerContext.N(
            source as HandlerContext,
            closure as `HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1`,
            p1 as Throwable?,
        )
        else -> FutureKt.b(source as CompletableFuture<*>, closure as Deferred<*>, p1 as Throwable?)
    }
}
