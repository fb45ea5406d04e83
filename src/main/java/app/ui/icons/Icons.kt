/*
 * Composable helpers that wrap drawable resources in Material 3 Icon, IconButton and
 * FloatingActionButton, each with fixed sizes, paddings and default tints. Callers pass in the
 * colors and click handlers. None of these functions remembers any state. FloatingBtn reads a
 * MutableState<TableType> through GridTypeIcon. The two floating buttons hand their inner content
 * to CustomFloatingBtnContent and FavoriteFloatingBtnContent, which return composable lambdas that
 * are invoked straight away.
 */
package app.ui.icons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.boys.wallpaper.walls.and.paper.R
import app.ui.home.GridTypeIcon
import app.ui.theme.ButtonColors
import com.boys.wallpaper.walls.and.paper.core.utils.TableType

@Composable
fun backIcon(modifier: Modifier, onClick: () -> Unit) {
    // The padding is chained after the caller's modifier, so it sits inside whatever the caller
    // applied: 5dp on each side and 10dp above and below the touch target.
    IconButton(
        onClick = onClick,
        modifier = modifier.padding(horizontal = 5.dp, vertical = 10.dp),
        content = {
            Icon(
                painterResource(R.drawable.arrow_left),
                stringResource(R.string.icon)
            )
        }
    )
}

@Composable
fun crossIcon(modifier: Modifier = Modifier, tint: Color = Color.White, onClick: () -> Unit) {
    // The clickable is on the Box, so the tap area covers the whole icon including its padding.
    // size(38) followed by padding(10) leaves 38 - 2*10 = 18dp for the glyph.
    Box(
        modifier = modifier.clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        Icon(
            painterResource(R.drawable.cross),
            stringResource(R.string.button),
            modifier = Modifier
                .size(38.dp)
                .padding(10.dp), tint = tint
        )
    }
}

@Composable
fun customFloatingButton(
    modifier: Modifier = Modifier,
    tint: Color = ButtonColors.icon,
    customIcon: (@Composable () -> Unit)? = null,
    containerColor: Color = ButtonColors.container,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit
) {
    // padding(7) comes before size(55), so the padding lies outside the button. The button
    // therefore takes 55 + 2*7 = 69dp per side.
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier
            .padding(7.dp)
            .size(55.dp),
        shape = CircleShape,
        containerColor = containerColor
    ) {
        // Tint, the optional customIcon and iconRes are all passed on. Which of them is drawn is
        // decided by CustomFloatingBtnContent. The trailing () invokes the lambda it returns.
        CustomFloatingBtnContent(tint,  customIcon,iconRes)()
    }
}

@Composable
fun emptyLikeIcon(modifier: Modifier = Modifier, tint: Color){
    // Shares the 30dp size and the like description with likeIcon. Switching between the two
    // drawables does not change the layout.
    Icon(
        painterResource(R.drawable.empty_heart_icon),
        stringResource(R.string.like),
        modifier = modifier.size(30.dp), tint = tint
    )
}

@Composable
fun eyeIcon(onClick: () -> Unit){
    // The content description is empty, so accessibility services read no label. This function
    // takes no modifier, so its padding is fixed.
    IconButton(
        onClick = onClick,
        modifier = Modifier.padding(horizontal = 5.dp, vertical = 10.dp),
        content = {
            Icon(
                painterResource(R.drawable.eye_svgrepo_com),
                ""
            )
        }
    )
}

/**
 * Takes the same 69dp layout as customFloatingButton, with the default tint set to the usual button
 * container color.
 */
@Composable
fun favoriteFloatingButton(
    modifier: Modifier,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    isFavorite: Boolean, tint: Color = ButtonColors.container, onClick: () -> Unit
) {
    // The default containerColor is read from MaterialTheme at composition, so it follows the
    // current color scheme.
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier
            .padding(7.dp)
            .size(55.dp),
        shape = CircleShape,
        containerColor = containerColor
    ) {
        // FavoriteFloatingBtnContent chooses the content from isFavorite. The returned lambda is
        // invoked immediately, as in customFloatingButton.
        FavoriteFloatingBtnContent(isFavorite, tint)()
    }
}

/**
 * The content is built from tableIcon through GridTypeIcon, drawn at full opacity.
 */
@Composable
fun FloatingBtn(tableIcon: MutableState<TableType>, onClick: () -> Unit) {
    // rotate(90f) is last in the chain, so it turns the grid icon a quarter turn. The circular
    // shadow and background look the same under that rotation.
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .size(60.dp)
            .shadow(10.dp, shape = CircleShape, ambientColor = MaterialTheme.colorScheme.primary)
            .clickable { }
            .background(ButtonColors.container, CircleShape)
            .rotate(90f),
        content = { tableIcon.GridTypeIcon(alpha = 1f) }
    )
}

@Composable
fun likeIcon(modifier: Modifier = Modifier, tint: Color){
    Icon(
        painterResource(R.drawable.like_svgrepo_com),
        stringResource(R.string.like),
        modifier = modifier.size(30.dp), tint = tint
    )
}

@Composable
fun loading(modifier: Modifier = Modifier) {
    // The color and the 3dp stroke width are positional arguments, so their order must match the
    // CircularProgressIndicator overload.
    CircularProgressIndicator(
        modifier.size(35.dp),
        Color.White,
        3.dp
    )
}

@Composable
fun menuIcon(tint: Color) {
    // menuIcon, searchIcon and timerIcon share a fixed 25dp size, so they line up when placed
    // together.
    Icon(
        painterResource(R.drawable.menu_icon),
        contentDescription = stringResource(R.string.menu),
        modifier = Modifier.size(25.dp),
        tint = tint
    )
}

@Composable
fun searchIcon(modifier: Modifier = Modifier, color: Color){
    Icon(
        painterResource(R.drawable.search_icon),
        stringResource(R.string.search),
        modifier = modifier.size(25.dp), tint = color
    )
}

/**
 * Built the same way as crossIcon, with a larger box for this icon.
 */
@Composable
fun shareIcon(modifier: Modifier = Modifier, tint: Color = Color.White, onClick: () -> Unit) {
    Box(
        modifier = modifier.clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        Icon(
            painterResource(R.drawable.share_link),
            stringResource(R.string.share), modifier = Modifier
                .size(48.dp)
                .padding(10.dp), tint = tint
        )
    }
}

@Composable
fun tableFourIcon(tint: Color){
    // With no size modifier, this icon takes Icon's default size. Like tableSixIcon, it uses the
    // search string as its content description.
    Icon(
        painterResource(R.drawable.table_four),
        stringResource(R.string.search),
        tint = tint
    )
}

@Composable
fun tableSixIcon(tint: Color){
    Icon(
        painterResource(R.drawable.table_six),
        stringResource(R.string.search),
        tint = tint
    )
}

@Composable
fun timerIcon(tint: Color) {
    Icon(
        painterResource(R.drawable.timer_icon),
        stringResource(R.string.timer),
        modifier = Modifier.size(25.dp),
        tint = tint
    )
}

/** The grid button's icons: four cells for the two-column grid, six for the other. */
@Composable
@JvmName("TypeTwoIcon")
fun TypeTwoIcon(tint: Color) = tableFourIcon(tint)

/**
 * Forwards tint unchanged, matching TypeTwoIcon, so both grid options are colored in the same way.
 */
@Composable
@JvmName("DefaultIcon")
fun DefaultIcon(tint: Color) = tableSixIcon(tint)
