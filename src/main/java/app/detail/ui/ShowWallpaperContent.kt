/*
 * Draws the wallpaper preview: a full-size box that shows the wallpaper image, lays the
 * screen_frame drawable over it and places a back icon at its top-start corner. It runs as a
 * composable body taking a Composer and a change mask, the same way the detail content invokes it,
 * and onDismiss is handed to the back icon.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.detail.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.ui.icons.backIcon
import app.ui.nodes.NodeUpdates
import com.boys.wallpaper.walls.and.paper.R
import com.boys.wallpaper.walls.and.paper.core.utils.ImageUtils
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

/**
 * Holds the wallpaper whose image URL is loaded and the callback given to the back icon; both are
 * read on each run of invoke.
 */
class ShowWallpaperContent(
    val wallpaper: WallpapersResponse,
    val onDismiss: () -> Unit,
) : Function2<Any?, Any?, Any> {
    override fun invoke(composer: Any?, changedFlags: Any?): Any {
        (composer as Composer)
        val intValue = (changedFlags as Number).toInt()
        // The body is skipped only when the low two bits of the mask equal 2 and the composer can
        // skip. The mask of 48 used by the detail screen has low bits 0, so calls from there never
        // skip.
        if (((intValue and 3) != 2 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2129655379,
                    intValue,
                    -1,
                    "com.boys.wallpaper.walls.and.paper.feature.wallpapers.components.ShowWallpaperView.<anonymous> (ShowWallpaperView.kt:29)",
                )
            }
            val fillMaxSizeModifier = Modifier.fillMaxSize()
            // Zero horizontal and vertical padding leaves the box the same size as with
            // fillMaxSize alone.
            val paddedModifier = fillMaxSizeModifier.padding(
                horizontal = 0.dp,
                vertical = 0.dp,
            )
            // A top-start box policy stacks the image, the frame and the back icon in that order,
            // each later child drawn over the earlier ones.
            val columnMeasurePolicy = maybeCachedBoxMeasurePolicy(
                Alignment.TopStart,
                false,
            )
            val compositeKeyHash = getCurrentCompositeKeyHash(
                composer,
                0,
            )
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializeModifier = composer.materializeModifier(paddedModifier)
            if ((composer.applier == null)) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            val setKeyHash = NodeUpdates.setMeasurePolicyAndLocals(
                ComposeUiNode,
                composer,
                columnMeasurePolicy,
                composer,
                currentCompositionLocalMap,
            )
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materializeModifier, ComposeUiNode.SetModifier)
            ImageUtils.CoilImageViewTwo(
                wallpaper.imageUrl,
                "Image",
                Modifier.fillMaxSize(),
                null,
                null,
                null,
                0,
                composer,
                14156208,
                56,
            )
            // The frame drawable has no content description and is drawn at full size over the
            // image.
            Image(
                painterResource(
                    R.drawable.screen_frame,
                    composer,
                    0,
                ),
                null,
                Modifier.fillMaxSize(),
                null,
                null,
                0.0f,
                null,
                composer,
                432,
                120,
            )
            // Only the back icon gets start padding, taken from the media_margin_16 dimension.
            val startPaddedModifier = Modifier.padding(
                start = dimensionResource(
                    R.dimen.media_margin_16,
                    composer,
                    0,
                ),
            )
            composer.startReplaceGroup(37141593)
            // onDismiss is remembered as it is and replaced whenever the composer reports a
            // different callback.
            val changed = composer.changed(onDismiss)
            var rememberedValue = composer.rememberedValue()
            if (changed || (rememberedValue == Composer.Empty)) {
                val obj = onDismiss
                composer.updateRememberedValue(obj)
                rememberedValue = obj
            }
            composer.endReplaceGroup()
            backIcon(startPaddedModifier, rememberedValue as () -> Unit, composer, 0)
            // Closes the box node opened above; startReusableNode and endNode must stay paired.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
                return Unit
            }
        } else {
            // When the body is skipped, the image, frame and icon from the last run stay
            // unchanged.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
