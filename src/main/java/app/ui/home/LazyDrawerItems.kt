package app.ui.home

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource

/** Draws the drawable this state holds, at [alpha] opacity. */
@Composable
fun MutableState<Int>.LazyDrawerItems(alpha: Float) = Icon(painterResource(value), null, Modifier.alpha(alpha))
