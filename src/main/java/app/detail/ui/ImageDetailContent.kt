@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.detail.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.exitdialog.DialogActionRunner
import app.ui.home.SaveWallpaperAction
import app.ui.home.MutableStateSetter
import app.ui.icons.backIcon
import app.ui.icons.customFloatingButton
import app.ui.icons.eyeIcon
import app.ui.icons.favoriteFloatingButton
import app.ui.icons.shareIcon
import app.ui.nodes.NodeUpdates
import app.ui.theme.favoriteIconColor
import com.boys.wallpaper.walls.and.paper.core.utils.ImageUtils
import com.boys.wallpaper.walls.and.paper.core.utils.MarginHorizontal
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

/**
 * Composable body for the image detail screen, passed to the runtime as a two-argument function
 * taking the Composer and a change bitmask. It renders either the wallpaper preview or the
 * full-screen image with its top bar and action buttons, depending on isVisible.
 */
class ImageDetailContent(
    val wallpaper: WallpapersResponse,
    val isVisible: MutableState<Boolean>,
    val onBackClick: () -> Unit,
    val context: Context,
    val onFav: (WallpapersResponse) -> Unit,
    val navigate: () -> Unit,
    val onImageDownload: (WallpapersResponse) -> Unit,
    val isFavorite: MutableState<Boolean>,
    val isSettingWallpaper: MutableState<Boolean>,
    val isBusy: MutableState<Boolean>,
    val onShareClick: (WallpapersResponse) -> Unit,
) : Function2<Any?, Any?, Any> {
    /** Runs this body in the calling composable. */
    @Composable
    operator fun invoke() {
        invoke(currentComposer, 0)
    }

    /**
     * p1 must be a Composer and p2 a Number; any other types throw ClassCastException before
     * anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        (p1 as Composer)
        val intValue = (p2 as Number).toInt()
        // The low two bits of the mask equal 2 only when no input changed. In that case, if the
        // composer is also skipping, the whole body is skipped and the earlier output is reused.
        if (((intValue and 3) != 2 || !p1.skipping)) {
            // The trace key and the source label are only used for tracing and are sent only while
            // a trace is being recorded.
            if (isTraceInProgress()) {
                traceEventStart(
                    253604714,
                    intValue,
                    -1,
                    "com.boys.wallpaper.walls.and.paper.feature.wallpapers.components.ImageDetailScreen.<anonymous> (OpenImageView.kt:92)",
                )
            }
            // When isVisible is true, the wallpaper preview replaces the whole image layout. The
            // two branches use different replace-group keys, so switching between them discards
            // the other branch's slots.
            if (isVisible.value) {
                p1.startReplaceGroup(1481924064)
                p1.startReplaceGroup(47807100)
                // The MutableStateSetter is created once per slot and kept across recompositions. It
                // captures only the isVisible state object, which does not change, so it is not
                // re-keyed on any input.
                var rememberedValue = p1.rememberedValue()
                val companion = Composer
                if ((rememberedValue == companion.Empty)) {
                    val value = MutableStateSetter(isVisible, 6)
                    p1.updateRememberedValue(value)
                    rememberedValue = value
                }
                p1.endReplaceGroup()
                // The remembered value is cast to () -> Unit. MutableStateSetter must therefore implement
                // that function type, or this throws at runtime.
                ShowWallpaperContent(wallpaper, rememberedValue as () -> Unit).invoke(p1, 48)
                p1.endReplaceGroup()
            } else {
                p1.startReplaceGroup(1482260538)
                val fillMaxSizeModifier = Modifier.fillMaxSize()
                val companion2 = WindowInsets.Companion
                // The bottom inset comes from the safe-content insets, so the image stops above
                // the navigation bar and any display cutout at the bottom.
                val bottomPadding = asPaddingValues(
                    getSafeContent(
                        companion2,
                        p1,
                        6,
                    ),
                    p1,
                    0,
                ).calculateBottomPadding()
                val paddedModifier = fillMaxSizeModifier.padding(bottom = bottomPadding)
                val companion3 = Alignment.Companion
                // This outer box stacks its children from the top-start corner. The image is drawn
                // first and the control column is drawn over it.
                val columnMeasurePolicy = maybeCachedBoxMeasurePolicy(
                    companion3.TopStart,
                    false,
                )
                val compositeKeyHash = getCurrentCompositeKeyHash(
                    p1,
                    0,
                )
                val currentCompositionLocalMap = p1.currentCompositionLocalMap
                val materializeModifier = p1.materializeModifier(paddedModifier)
                val companion4 = ComposeUiNode.Companion
                val function0 = companion4.Constructor
                // A node can only be emitted when an applier is attached. invalidApplier() fails
                // fast if there is none.
                if ((p1.applier == null)) {
                    invalidApplier()
                }
                // While inserting, a new layout node is created; on recomposition the existing
                // node is reused. Every startReusableNode here must be paired with an endNode
                // below, in reverse order.
                p1.startReusableNode()
                if (p1.inserting) {
                    p1.createNode(function0)
                } else {
                    p1.useNode()
                }
                val setKeyHash = NodeUpdates.setMeasurePolicyAndLocals(
                    companion4,
                    p1,
                    columnMeasurePolicy,
                    p1,
                    currentCompositionLocalMap,
                )
                // The composite key hash is written only on first insert or when it differs from
                // the stored one. This avoids redundant node updates on recomposition.
                if (p1.inserting || p1.rememberedValue() != compositeKeyHash) {
                    NodeUpdates.setCompositeKeyHash(compositeKeyHash, p1, compositeKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(p1).set(materializeModifier, companion4.SetModifier)
                // The image fills the padded box. The argument masks 14156208 and 56 are runtime
                // change and default flags and must stay consistent with the callee's signature.
                ImageUtils.CoilImageViewTwo(
                    wallpaper.imageUrl,
                    "Image",
                    Modifier.fillMaxSize(),
                    null,
                    null,
                    null,
                    0,
                    p1,
                    14156208,
                    56,
                )
                val fillMaxSizeModifier2 = Modifier.fillMaxSize()
                // SpaceBetween pushes the top bar to the top and the button row to the bottom of
                // the full-size column.
                val columnMeasurePolicy2 = columnMeasurePolicy(
                    Arrangement.SpaceBetween,
                    companion3.Start,
                    p1,
                    6,
                )
                val compositeKeyHash2 = getCurrentCompositeKeyHash(
                    p1,
                    0,
                )
                val currentCompositionLocalMap2 = p1.currentCompositionLocalMap
                val materializeModifier2 = p1.materializeModifier(fillMaxSizeModifier2)
                val function02 = companion4.Constructor
                if ((p1.applier == null)) {
                    invalidApplier()
                }
                p1.startReusableNode()
                if (p1.inserting) {
                    p1.createNode(function02)
                } else {
                    p1.useNode()
                }
                val setKeyHash2 = NodeUpdates.setMeasurePolicyAndLocals(
                    companion4,
                    p1,
                    columnMeasurePolicy2,
                    p1,
                    currentCompositionLocalMap2,
                )
                if (p1.inserting || p1.rememberedValue() != compositeKeyHash2) {
                    NodeUpdates.setCompositeKeyHash(compositeKeyHash2, p1, compositeKeyHash2, setKeyHash2)
                }
                Updater<ComposeUiNode>(p1).set(materializeModifier2, companion4.SetModifier)
                // zIndex 3 keeps the top bar above the button row, which uses 2, wherever the two
                // overlap.
                val zIndex = Modifier.fillMaxWidth().zIndex(3.0f)
                val bottomPadding2 = asPaddingValues(
                    getSafeContent(
                        companion2,
                        p1,
                        6,
                    ),
                    p1,
                    0,
                ).calculateBottomPadding()
                // Top padding is the dimension resource plus the system-bar top inset, so the bar
                // sits below the status bar. For example, a 24dp inset with a 16dp resource gives
                // 40dp.
                val topPadding =
                    asPaddingValues(
                        getSystemBars(
                            companion2,
                            p1,
                            6,
                        ),
                        p1,
                        0,
                    ).calculateTopPadding()
                val paddedModifier2 = zIndex.padding(
                    top = dimensionResource(
                        2131165304,
                        p1,
                        0,
                    ) + topPadding,
                    bottom = bottomPadding2,
                )
                val rowMeasurePolicy = rowMeasurePolicy(
                    Arrangement.Start,
                    companion3.CenterVertically,
                    p1,
                    48,
                )
                val compositeKeyHash3 = getCurrentCompositeKeyHash(
                    p1,
                    0,
                )
                val currentCompositionLocalMap3 = p1.currentCompositionLocalMap
                val materializeModifier3 = p1.materializeModifier(paddedModifier2)
                val function03 = companion4.Constructor
                if ((p1.applier == null)) {
                    invalidApplier()
                }
                p1.startReusableNode()
                if (p1.inserting) {
                    p1.createNode(function03)
                } else {
                    p1.useNode()
                }
                val setKeyHash3 = NodeUpdates.setMeasurePolicyAndLocals(
                    companion4,
                    p1,
                    rowMeasurePolicy,
                    p1,
                    currentCompositionLocalMap3,
                )
                if (p1.inserting || p1.rememberedValue() != compositeKeyHash3) {
                    NodeUpdates.setCompositeKeyHash(compositeKeyHash3, p1, compositeKeyHash3, setKeyHash3)
                }
                Updater<ComposeUiNode>(p1).set(materializeModifier3, companion4.SetModifier)
                val scope: RowScope = RowScopeInstance
                // The back icon is bottom-aligned inside a row whose children are otherwise
                // vertically centred.
                val align = with(scope) { Modifier.align(companion3.Bottom) }
                p1.startReplaceGroup(-328831319)
                // The back handler is re-created only when onBackClick changes identity, so a new
                // lambda on every recomposition would rebuild it each time.
                val changed = p1.changed(onBackClick)
                var rememberedValue2 = p1.rememberedValue()
                val companion5 = Composer
                if (changed || (rememberedValue2 == companion5.Empty)) {
                    val obj = onBackClick
                    p1.updateRememberedValue(obj)
                    rememberedValue2 = obj
                }
                p1.endReplaceGroup()
                backIcon(
                    align,
                    rememberedValue2 as () -> Unit,
                    p1,
                    0,
                )
                // The weight-1 spacer takes all free width, which pushes the eye and share icons
                // to the far end of the row.
                Spacer(
                    with(scope) { Modifier.weight(1.0f) },
                    p1,
                    0,
                )
                val rowMeasurePolicy2 = rowMeasurePolicy(
                    Arrangement.Start,
                    companion3.CenterVertically,
                    p1,
                    48,
                )
                val compositeKeyHash4 = getCurrentCompositeKeyHash(
                    p1,
                    0,
                )
                val currentCompositionLocalMap4 = p1.currentCompositionLocalMap
                val materializeModifier4 = p1.materializeModifier(Modifier)
                val function04 = companion4.Constructor
                if ((p1.applier == null)) {
                    invalidApplier()
                }
                p1.startReusableNode()
                if (p1.inserting) {
                    p1.createNode(function04)
                } else {
                    p1.useNode()
                }
                val setKeyHash4 = NodeUpdates.setMeasurePolicyAndLocals(
                    companion4,
                    p1,
                    rowMeasurePolicy2,
                    p1,
                    currentCompositionLocalMap4,
                )
                if (p1.inserting || p1.rememberedValue() != compositeKeyHash4) {
                    NodeUpdates.setCompositeKeyHash(compositeKeyHash4, p1, compositeKeyHash4, setKeyHash4)
                }
                Updater<ComposeUiNode>(p1).set(materializeModifier4, companion4.SetModifier)
                // The eye icon's handler captures only isVisible. It is remembered once and sets
                // the flag that switches to the preview branch.
                p1.startReplaceGroup(2083036599)
                var rememberedValue3 = p1.rememberedValue()
                if ((rememberedValue3 == companion5.Empty)) {
                    val value2 = MutableStateSetter(isVisible, 7)
                    p1.updateRememberedValue(value2)
                    rememberedValue3 = value2
                }
                p1.endReplaceGroup()
                eyeIcon(rememberedValue3 as () -> Unit, p1, 6)
                p1.startReplaceGroup(2083041440)
                // The share handler is rebuilt when either the context or the wallpaper instance
                // changes.
                val changedInstance = p1.changedInstance(context) or p1.changedInstance(wallpaper)
                var rememberedValue4 = p1.rememberedValue()
                if (changedInstance || rememberedValue4 == companion5.Empty) {
                    val obj2 = { onShareClick(wallpaper) }
                    p1.updateRememberedValue(obj2)
                    rememberedValue4 = obj2
                }
                p1.endReplaceGroup()
                shareIcon(
                    null,
                    0L,
                    rememberedValue4 as () -> Unit,
                    p1,
                    0,
                )
                // The first endNode closes the inner icon row and the second closes the top-bar
                // row; the column stays open.
                p1.endNode()
                p1.endNode()
                // This is the bottom action row. It is centred horizontally, aligns its children
                // to the bottom, and sits one layer below the top bar.
                val paddedModifier3 = Modifier.fillMaxWidth().zIndex(2.0f).padding(bottom = 16.dp)
                val rowMeasurePolicy3 = rowMeasurePolicy(
                    Arrangement.Center,
                    companion3.Bottom,
                    p1,
                    54,
                )
                val compositeKeyHash5 = getCurrentCompositeKeyHash(
                    p1,
                    0,
                )
                val currentCompositionLocalMap5 = p1.currentCompositionLocalMap
                val materializeModifier5 = p1.materializeModifier(paddedModifier3)
                val function05 = companion4.Constructor
                if ((p1.applier == null)) {
                    invalidApplier()
                }
                p1.startReusableNode()
                if (p1.inserting) {
                    p1.createNode(function05)
                } else {
                    p1.useNode()
                }
                val setKeyHash5 = NodeUpdates.setMeasurePolicyAndLocals(
                    companion4,
                    p1,
                    rowMeasurePolicy3,
                    p1,
                    currentCompositionLocalMap5,
                )
                if (p1.inserting || p1.rememberedValue() != compositeKeyHash5) {
                    NodeUpdates.setCompositeKeyHash(compositeKeyHash5, p1, compositeKeyHash5, setKeyHash5)
                }
                Updater<ComposeUiNode>(p1).set(materializeModifier5, companion4.SetModifier)
                val favoriteModifier = Modifier.zIndex(2.0f).padding(5.dp).size(65.dp)
                val favorite = isFavorite.value
                val iconColor = favoriteIconColor
                val backgroundColor = MaterialTheme.getColorScheme(
                    p1,
                    0,
                ).primary
                p1.startReplaceGroup(-328781327)
                // The favourite toggle is rebuilt when the wallpaper or onFav changes.
                // isFavorite is a stable state holder, so it is not part of the key.
                val changedInstance2 = p1.changedInstance(wallpaper) or p1.changed(onFav)
                var rememberedValue5 = p1.rememberedValue()
                if (changedInstance2 || rememberedValue5 == companion5.Empty) {
                    val obj3 = DialogActionRunner(wallpaper, onFav, isFavorite, 2)
                    p1.updateRememberedValue(obj3)
                    rememberedValue5 = obj3
                }
                p1.endReplaceGroup()
                favoriteFloatingButton(
                    favoriteModifier,
                    iconColor,
                    favorite,
                    backgroundColor,
                    rememberedValue5 as () -> Unit,
                    p1,
                    54,
                    0,
                )
                MarginHorizontal(5, p1, 6)
                val downloadModifier = Modifier.zIndex(2.0f).padding(bottom = 15.dp).size(75.dp)
                p1.startReplaceGroup(-328762082)
                var rememberedValue6 = p1.rememberedValue()
                if (rememberedValue6 == companion5.Empty) {
                    // The middle button's handler only sets isSettingWallpaper and never calls
                    // the wallpaper setter directly. It is remembered without keys.
                    val value3 = MutableStateSetter(isSettingWallpaper, 8)
                    p1.updateRememberedValue(value3)
                    rememberedValue6 = value3
                }
                p1.endReplaceGroup()
                customFloatingButton(
                    downloadModifier,
                    0L,
                    null,
                    0L,
                    2131230887,
                    rememberedValue6 as () -> Unit,
                    p1,
                    196614,
                )
                MarginHorizontal(5, p1, 6)
                val zIndex2 = Modifier.zIndex(2.0f)
                // While isBusy is true, the save button is drawn at half opacity. Only its look
                // changes here; clicks still reach the handler.
                val saveModifier = zIndex2
                    .alpha(if (isBusy.value) 0.5f else 1.0f)
                    .padding(bottom = 5.dp)
                    .size(65.dp)
                p1.startReplaceGroup(-328743341)
                // The save handler depends on four inputs and is rebuilt if any of them changes.
                // The isBusy state is passed in, not compared.
                val changed2 = p1.changed(navigate) or p1.changedInstance(context)
                val changed3 = changed2 or p1.changed(onImageDownload) or p1.changedInstance(wallpaper)
                var rememberedValue7 = p1.rememberedValue()
                if (changed3 || rememberedValue7 == companion5.Empty) {
                    val obj4 = SaveWallpaperAction(
                        navigate,
                        context,
                        onImageDownload,
                        wallpaper,
                        isBusy,
                    )
                    p1.updateRememberedValue(obj4)
                    rememberedValue7 = obj4
                }
                p1.endReplaceGroup()
                customFloatingButton(
                    saveModifier,
                    0L,
                    null,
                    0L,
                    2131230848,
                    rememberedValue7 as () -> Unit,
                    p1,
                    0,
                )
                // These three endNode calls close the action row, the column and the outer box, in
                // that order.
                p1.endNode()
                p1.endNode()
                p1.endNode()
                p1.endReplaceGroup()
            }
            // Tracing ends only if it is still in progress. Both paths return Unit.
            if (isTraceInProgress()) {
                traceEventEnd()
                return Unit
            }
        } else {
            p1.skipToGroupEnd()
        }
        return Unit
    }
}
