package app.ui.theme

import androidx.compose.ui.graphics.Color
import theme.TextStyles

/** The floating buttons' colours: the icon drawn on the button and the button itself. */
object ButtonColors {
    val icon = Color.White
    /**
     * In this ARGB value the leading FF is full alpha, so the button is opaque.
     */
    val container = Color(0xFF00B0F0)
}

val favoriteIconColor = Color.White

fun screenTextStyle(foreground: Color) = TextStyles.textStyle(foreground)
