/*
 * Draws the image detail screen as a composable body that either hands off to the wallpaper
 * preview or builds a full-screen box holding the image and a column of overlays. Callers use the
 * no-argument invoke, which forwards the current composer; the two-argument invoke reads isVisible
 * on each run to pick a branch. In the full view, a top row carries the back, eye and share icons,
 * and a bottom row carries the favourite, set-wallpaper and save buttons. Each click handler is
 * remembered in its own replace group and rebuilt only when the inputs it is keyed on change. The
 * handlers receive the state objects passed to this class.
 */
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
import com.boys.wallpaper.walls.and.paper.R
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
        // A change mask of 0 has low bits 0, not 2, so the skip test in the other invoke fails and
        // the body runs on every call made this way.
        invoke(currentComposer, 0)
    }

    /**
     * composer must be a Composer and changedFlags a Number; any other types throw
     * ClassCastException before anything is drawn.
     */
    override fun invoke(composer: Any?, changedFlags: Any?): Any {
        (composer as Composer)
        // Only the low two bits of the mask are tested below; the full value is still passed to
        // the trace event.
        val intValue = (changedFlags as Number).toInt()
        // The body is skipped only when those bits equal 2 and the composer reports it may skip.
        // For example, a mask of 6 (binary 110) gives 2 and can skip, while 0 or 1 never can.
        // Skipping jumps to the group end, so the nodes emitted on the last run stay as they are.
        if (((intValue and 3) != 2 || !composer.skipping)) {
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
                // The outer group wraps the whole preview branch and is closed only after the
                // preview is drawn, so both the remembered setter and the preview's nodes belong
                // to it.
                composer.startReplaceGroup(1481924064)
                composer.startReplaceGroup(47807100)
                // The MutableStateSetter is created once per slot and kept across recompositions. It
                // captures only the isVisible state object, which does not change, so it is not
                // re-keyed on any input.
                var rememberedValue = composer.rememberedValue()
                if ((rememberedValue == Composer.Empty)) {
                    val value = MutableStateSetter(isVisible, 6)
                    composer.updateRememberedValue(value)
                    rememberedValue = value
                }
                // The inner group holds only the remembered setter. The preview is then invoked
                // with mask 48, whose low two bits are 0, so it never takes its own skip path and
                // redraws whenever this branch runs.
                composer.endReplaceGroup()
                // The remembered value is cast to () -> Unit. MutableStateSetter must therefore implement
                // that function type, or this throws at runtime.
                ShowWallpaperContent(wallpaper, rememberedValue as () -> Unit).invoke(composer, 48)
                composer.endReplaceGroup()
            } else {
                // The full view nests five layout nodes: an outer box, a column inside it, the top
                // row, an inner icon row and the button row. Every startReusableNode below is
                // paired with an endNode, and the closing calls at the end of this branch must
                // keep that order.
                composer.startReplaceGroup(1482260538)
                val fillMaxSizeModifier = Modifier.fillMaxSize()
                // Bottom padding comes from the insets returned by getSafeContent, so the outer
                // box is shortened at the bottom by that inset.
                val bottomPadding = asPaddingValues(
                    getSafeContent(
                        WindowInsets,
                        composer,
                        6,
                    ),
                    composer,
                    0,
                ).calculateBottomPadding()
                val paddedModifier = fillMaxSizeModifier.padding(bottom = bottomPadding)
                // maybeCachedBoxMeasurePolicy gives a box policy despite the variable name. With
                // propagateMinConstraints false, children keep their own minimum sizes, and later
                // children are stacked over earlier ones.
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
                // invalidApplier stops with an error when there is no applier, so no node is
                // created without one.
                if ((composer.applier == null)) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a new ComposeUiNode is created; on later passes the node
                // already at this position is reused and only updated.
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                // The measure policy and composition locals are applied before the key hash, and
                // the value returned here is handed to setCompositeKeyHash.
                val setKeyHash = NodeUpdates.setMeasurePolicyAndLocals(
                    ComposeUiNode,
                    composer,
                    columnMeasurePolicy,
                    composer,
                    currentCompositionLocalMap,
                )
                // The composite key hash is written only on insertion or when it differs from the
                // stored value, so an unchanged position does no extra work on recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                // The modifier is set last, after the policy and locals, on the node just opened.
                Updater<ComposeUiNode>(composer).set(materializeModifier, ComposeUiNode.SetModifier)
                // The image is the first child of the box, so the overlay column composed after it
                // is drawn on top.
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
                val fillMaxSizeModifier2 = Modifier.fillMaxSize()
                // This column fills the box and has two children, the top row and the button row;
                // SpaceBetween places the first at the top and the last at the bottom.
                val columnMeasurePolicy2 = columnMeasurePolicy(
                    Arrangement.SpaceBetween,
                    Alignment.Start,
                    composer,
                    6,
                )
                val compositeKeyHash2 = getCurrentCompositeKeyHash(
                    composer,
                    0,
                )
                val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                val materializeModifier2 = composer.materializeModifier(fillMaxSizeModifier2)
                if ((composer.applier == null)) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                val setKeyHash2 = NodeUpdates.setMeasurePolicyAndLocals(
                    ComposeUiNode,
                    composer,
                    columnMeasurePolicy2,
                    composer,
                    currentCompositionLocalMap2,
                )
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash2) {
                    NodeUpdates.setCompositeKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash2)
                }
                Updater<ComposeUiNode>(composer).set(materializeModifier2, ComposeUiNode.SetModifier)
                // zIndex 3 puts the top bar above the button row, which uses 2.
                val zIndex = Modifier.fillMaxWidth().zIndex(3.0f)
                // The same safe-content bottom inset is applied again here, this time inside the
                // already padded box.
                val bottomPadding2 = asPaddingValues(
                    getSafeContent(
                        WindowInsets,
                        composer,
                        6,
                    ),
                    composer,
                    0,
                ).calculateBottomPadding()
                val topPadding =
                    asPaddingValues(
                        getSystemBars(
                            WindowInsets,
                            composer,
                            6,
                        ),
                        composer,
                        0,
                    ).calculateTopPadding()
                // Top padding adds the app bar dimension to the system-bar top inset. With a 16dp
                // dimension and a 24dp status bar, for example, the row starts 40dp down.
                val paddedModifier2 = zIndex.padding(
                    top = dimensionResource(
                        R.dimen.appbar_padding_top,
                        composer,
                        0,
                    ) + topPadding,
                    bottom = bottomPadding2,
                )
                val rowMeasurePolicy = rowMeasurePolicy(
                    Arrangement.Start,
                    Alignment.CenterVertically,
                    composer,
                    48,
                )
                val compositeKeyHash3 = getCurrentCompositeKeyHash(
                    composer,
                    0,
                )
                val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
                val materializeModifier3 = composer.materializeModifier(paddedModifier2)
                if ((composer.applier == null)) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                val setKeyHash3 = NodeUpdates.setMeasurePolicyAndLocals(
                    ComposeUiNode,
                    composer,
                    rowMeasurePolicy,
                    composer,
                    currentCompositionLocalMap3,
                )
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash3) {
                    NodeUpdates.setCompositeKeyHash(compositeKeyHash3, composer, compositeKeyHash3, setKeyHash3)
                }
                Updater<ComposeUiNode>(composer).set(materializeModifier3, ComposeUiNode.SetModifier)
                val scope: RowScope = RowScopeInstance
                // Modifier.align comes from RowScope, reached here through RowScopeInstance. It
                // pins the back icon to the row's bottom edge instead of the centre set by the row
                // policy.
                val align = with(scope) { Modifier.align(Alignment.Bottom) }
                composer.startReplaceGroup(-328831319)
                // The remembered value is onBackClick itself, replaced whenever composer.changed
                // reports a different callback, so the icon receives the latest one.
                val changed = composer.changed(onBackClick)
                var rememberedValue2 = composer.rememberedValue()
                if (changed || (rememberedValue2 == Composer.Empty)) {
                    val obj = onBackClick
                    composer.updateRememberedValue(obj)
                    rememberedValue2 = obj
                }
                composer.endReplaceGroup()
                backIcon(
                    align,
                    rememberedValue2 as () -> Unit,
                    composer,
                    0,
                )
                // The weighted spacer takes all the width left over and pushes the inner icon row
                // to the end of the top bar.
                Spacer(
                    with(scope) { Modifier.weight(1.0f) },
                    composer,
                    0,
                )
                // The inner row groups the eye and share icons and gets no modifier of its own, so
                // it is sized to its content.
                val rowMeasurePolicy2 = rowMeasurePolicy(
                    Arrangement.Start,
                    Alignment.CenterVertically,
                    composer,
                    48,
                )
                val compositeKeyHash4 = getCurrentCompositeKeyHash(
                    composer,
                    0,
                )
                val currentCompositionLocalMap4 = composer.currentCompositionLocalMap
                val materializeModifier4 = composer.materializeModifier(Modifier)
                if ((composer.applier == null)) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                val setKeyHash4 = NodeUpdates.setMeasurePolicyAndLocals(
                    ComposeUiNode,
                    composer,
                    rowMeasurePolicy2,
                    composer,
                    currentCompositionLocalMap4,
                )
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash4) {
                    NodeUpdates.setCompositeKeyHash(compositeKeyHash4, composer, compositeKeyHash4, setKeyHash4)
                }
                Updater<ComposeUiNode>(composer).set(materializeModifier4, ComposeUiNode.SetModifier)
                // The eye icon's handler captures only isVisible. It is remembered once and sets
                // the flag that switches to the preview branch.
                composer.startReplaceGroup(2083036599)
                var rememberedValue3 = composer.rememberedValue()
                if ((rememberedValue3 == Composer.Empty)) {
                    val value2 = MutableStateSetter(isVisible, 7)
                    composer.updateRememberedValue(value2)
                    rememberedValue3 = value2
                }
                composer.endReplaceGroup()
                eyeIcon(rememberedValue3 as () -> Unit, composer, 6)
                composer.startReplaceGroup(2083041440)
                // The non-short-circuit or makes both changedInstance calls run every time. Each
                // call uses a slot, and skipping the second would shift the slots read after it.
                val changedInstance = composer.changedInstance(context) or composer.changedInstance(wallpaper)
                var rememberedValue4 = composer.rememberedValue()
                if (changedInstance || rememberedValue4 == Composer.Empty) {
                    val obj2 = { onShareClick(wallpaper) }
                    composer.updateRememberedValue(obj2)
                    rememberedValue4 = obj2
                }
                composer.endReplaceGroup()
                shareIcon(
                    null,
                    0L,
                    rememberedValue4 as () -> Unit,
                    composer,
                    0,
                )
                // These two calls close the inner icon row and then the top bar row, in that
                // order.
                composer.endNode()
                composer.endNode()
                // The button row spans the full width, centres its buttons, aligns them to the
                // bottom and sits 16dp above the column's bottom edge.
                val paddedModifier3 = Modifier.fillMaxWidth().zIndex(2.0f).padding(bottom = 16.dp)
                val rowMeasurePolicy3 = rowMeasurePolicy(
                    Arrangement.Center,
                    Alignment.Bottom,
                    composer,
                    54,
                )
                val compositeKeyHash5 = getCurrentCompositeKeyHash(
                    composer,
                    0,
                )
                val currentCompositionLocalMap5 = composer.currentCompositionLocalMap
                val materializeModifier5 = composer.materializeModifier(paddedModifier3)
                if ((composer.applier == null)) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                val setKeyHash5 = NodeUpdates.setMeasurePolicyAndLocals(
                    ComposeUiNode,
                    composer,
                    rowMeasurePolicy3,
                    composer,
                    currentCompositionLocalMap5,
                )
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash5) {
                    NodeUpdates.setCompositeKeyHash(compositeKeyHash5, composer, compositeKeyHash5, setKeyHash5)
                }
                Updater<ComposeUiNode>(composer).set(materializeModifier5, ComposeUiNode.SetModifier)
                val favoriteModifier = Modifier.zIndex(2.0f).padding(5.dp).size(65.dp)
                // Reading isFavorite.value here, and isBusy.value further down, during composition
                // makes this body recompose when either state changes. That updates the favourite
                // icon and the save button's alpha.
                val favorite = isFavorite.value
                val iconColor = favoriteIconColor
                val backgroundColor = MaterialTheme.getColorScheme(
                    composer,
                    0,
                ).primary
                composer.startReplaceGroup(-328781327)
                // The favourite toggle is rebuilt when the wallpaper or onFav changes.
                // isFavorite is a stable state holder, so it is not part of the key.
                val changedInstance2 = composer.changedInstance(wallpaper) or composer.changed(onFav)
                var rememberedValue5 = composer.rememberedValue()
                if (changedInstance2 || rememberedValue5 == Composer.Empty) {
                    val obj3 = DialogActionRunner(wallpaper, onFav, isFavorite, 2)
                    composer.updateRememberedValue(obj3)
                    rememberedValue5 = obj3
                }
                composer.endReplaceGroup()
                favoriteFloatingButton(
                    favoriteModifier,
                    iconColor,
                    favorite,
                    backgroundColor,
                    rememberedValue5 as () -> Unit,
                    composer,
                    54,
                    0,
                )
                // MarginHorizontal puts a gap of 5 between the favourite and middle buttons; the
                // same call follows the middle button.
                MarginHorizontal(5, composer, 6)
                // Despite its name, this modifier goes to the set-wallpaper button. It is 75dp
                // against 65dp for the side buttons, and its 15dp bottom padding puts its bottom
                // edge 10dp higher than the save button's.
                val downloadModifier = Modifier.zIndex(2.0f).padding(bottom = 15.dp).size(75.dp)
                composer.startReplaceGroup(-328762082)
                var rememberedValue6 = composer.rememberedValue()
                if (rememberedValue6 == Composer.Empty) {
                    // The middle button's handler only sets isSettingWallpaper and never calls
                    // the wallpaper setter directly. It is remembered without keys.
                    val value3 = MutableStateSetter(isSettingWallpaper, 8)
                    composer.updateRememberedValue(value3)
                    rememberedValue6 = value3
                }
                composer.endReplaceGroup()
                customFloatingButton(
                    downloadModifier,
                    0L,
                    null,
                    0L,
                    R.drawable.set_wallpaper,
                    rememberedValue6 as () -> Unit,
                    composer,
                    196614,
                )
                MarginHorizontal(5, composer, 6)
                val zIndex2 = Modifier.zIndex(2.0f)
                // While isBusy is true the save button is drawn at half opacity, and at full
                // opacity otherwise.
                val saveModifier = zIndex2
                    .alpha(if (isBusy.value) 0.5f else 1.0f)
                    .padding(bottom = 5.dp)
                    .size(65.dp)
                composer.startReplaceGroup(-328743341)
                // The save action is rebuilt when navigate, context, onImageDownload or the
                // wallpaper instance changes; isBusy is passed in but is not a key. All four
                // checks run, because or does not short-circuit.
                val changed2 = composer.changed(navigate) or composer.changedInstance(context)
                val changed3 = changed2 or composer.changed(onImageDownload) or composer.changedInstance(wallpaper)
                var rememberedValue7 = composer.rememberedValue()
                if (changed3 || rememberedValue7 == Composer.Empty) {
                    val obj4 = SaveWallpaperAction(
                        navigate,
                        context,
                        onImageDownload,
                        wallpaper,
                        isBusy,
                    )
                    composer.updateRememberedValue(obj4)
                    rememberedValue7 = obj4
                }
                composer.endReplaceGroup()
                customFloatingButton(
                    saveModifier,
                    0L,
                    null,
                    0L,
                    R.drawable.ic_download,
                    rememberedValue7 as () -> Unit,
                    composer,
                    0,
                )
                // These three calls close the button row, the overlay column and the outer box,
                // which are the three nodes still open.
                composer.endNode()
                composer.endNode()
                composer.endNode()
                // Closes the group opened for the full view.
                composer.endReplaceGroup()
            }
            // Tracing is ended only if it is in progress at this point; both paths return Unit.
            if (isTraceInProgress()) {
                traceEventEnd()
                return Unit
            }
        } else {
            // Skipping leaves the nodes and remembered handlers from the last run in place, so no
            // handler is rebuilt.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
