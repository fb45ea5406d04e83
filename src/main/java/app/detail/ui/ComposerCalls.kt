/*
 * Adapters that let code which passes a Composer and change flags by hand call ordinary
 * composables. Each adapter takes the composable's own arguments, then composer, changed and, on
 * some, default. It runs the composable through the private call helper, which hands over the
 * given composer with 0 as the flags. The values of changed and default are not forwarded. The
 * file-wide suppression lets these adapters reach members outside their usual visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.detail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues as paddingValuesOf
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import com.boys.wallpaper.walls.and.paper.core.utils.ImageUtils

/**
 * The composables that the hand-compiled bodies of this package (ImageDetailContent,
 * ShowWallpaperContent) call in their compiled form: the arguments, then the Composer and the
 * change flags. Each one runs the composable in the Composer it is given; the callee works out
 * its own change flags.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Composer.call(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 0)

/**
 * Reads the composer's compound key hash directly; nothing is composed and changed is ignored.
 */
@OptIn(InternalComposeApi::class)
fun getCurrentCompositeKeyHash(composer: Composer, changed: Int): Int = composer.compoundKeyHash

/**
 * Resolves composed modifiers in the modifier chain against this composer.
 */
fun Composer.materializeModifier(modifier: Modifier): Modifier = materialize(modifier)

/**
 * safeContent is a composable getter, so it is read inside call and not directly.
 */
fun getSafeContent(insets: WindowInsets.Companion, composer: Composer, changed: Int) =
    composer.call { insets.safeContent }

fun getSystemBars(insets: WindowInsets.Companion, composer: Composer, changed: Int) =
    composer.call { insets.systemBars }

/**
 * Converts the insets to padding using the composition's density, which is why the composer is
 * needed.
 */
fun asPaddingValues(insets: WindowInsets, composer: Composer, changed: Int): PaddingValues =
    composer.call { insets.paddingValuesOf() }

/**
 * Returns the MeasurePolicy that a Column uses for this arrangement and alignment.
 */
fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    composer.call { androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment) }

/**
 * Returns the MeasurePolicy that a Row uses for this arrangement and alignment.
 */
fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    composer.call { androidx.compose.foundation.layout.rowMeasurePolicy(arrangement, alignment) }

/**
 * Looks up a dimension through the composition's resources; id must name a dimen resource.
 */
fun dimensionResource(id: Int, composer: Composer, changed: Int): Dp =
    composer.call { androidx.compose.ui.res.dimensionResource(id) }

/**
 * Loads a drawable resource as a Painter.
 */
fun painterResource(id: Int, composer: Composer, changed: Int): Painter =
    composer.call { androidx.compose.ui.res.painterResource(id) }

/**
 * Reads the theme's colour scheme from the current composition.
 */
fun MaterialTheme.getColorScheme(composer: Composer, changed: Int): ColorScheme = composer.call { colorScheme }

/**
 * Empty layout that takes only the size its modifier gives it.
 */
fun Spacer(modifier: Modifier, composer: Composer, changed: Int) =
    composer.call { androidx.compose.foundation.layout.Spacer(modifier) }

fun Image(
    painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale?,
    alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
) = composer.call { androidx.compose.foundation.Image(painter, contentDescription, modifier) }

/**
 * Resolves to ImageUtils' own four-argument CoilImageViewTwo with url, description, modifier and
 * placeholder.
 */
fun ImageUtils.CoilImageViewTwo(
    url: String?, contentDescription: String?, modifier: Modifier, p3: Any?, p4: Any?, p5: Any?, placeholder: Int,
    composer: Composer, changed: Int, default: Int,
) = composer.call { CoilImageViewTwo(url, contentDescription, modifier, placeholder) }

fun backIcon(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.call { app.ui.icons.backIcon(modifier, onClick) }

fun eyeIcon(onClick: () -> Unit, composer: Composer, changed: Int) = composer.call { app.ui.icons.eyeIcon(onClick) }

/**
 * A null modifier falls back to the empty Modifier.
 */
fun shareIcon(modifier: Modifier?, tint: Long, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.call { app.ui.icons.shareIcon(modifier ?: Modifier, onClick = onClick) }

/**
 * Passes all five arguments, in order, to the app's favourite button.
 */
fun favoriteFloatingButton(
    modifier: Modifier, containerColor: Color, isFavorite: Boolean, tint: Color, onClick: () -> Unit,
    composer: Composer, changed: Int, default: Int,
) = composer.call { app.ui.icons.favoriteFloatingButton(modifier, containerColor, isFavorite, tint, onClick) }

fun customFloatingButton(
    modifier: Modifier, tint: Long, customIcon: Any?, containerColor: Long, iconRes: Int, onClick: () -> Unit,
    composer: Composer, changed: Int,
) = composer.call { app.ui.icons.customFloatingButton(modifier = modifier, iconRes = iconRes, onClick = onClick) }

/**
 * Forwards w to the utility MarginHorizontal.
 */
fun MarginHorizontal(w: Int, composer: Composer, changed: Int) =
    composer.call { com.boys.wallpaper.walls.and.paper.core.utils.MarginHorizontal(w) }
