/*
 * Builds every text style from a font size in sp and a colour.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's text styles: a size in sp and the colour the caller gives. */
object TextStyles {
    /**
     * All the other functions call this one, so changing it changes every style.
     */
    fun sized(size: Int, foreground: Color) = TextStyle(color = foreground, fontSize = size.sp)
    fun create(size: Int, foreground: Color) = sized(size, foreground)
    fun textStyle(size: Int, foreground: Color) = sized(size, foreground)
    /**
     * The default size is 14 sp.
     */
    fun textStyle(foreground: Color) = sized(14, foreground)
    /**
     * Titles are 20 sp and bold; the functions ending in Style are only other names for the plain
     * ones.
     */
    fun title(foreground: Color) = sized(20, foreground).copy(fontWeight = FontWeight.Bold)
    fun titleStyle(foreground: Color) = title(foreground)
    fun subtitle(foreground: Color) = sized(14, foreground)
    fun subtitleStyle(foreground: Color) = subtitle(foreground)
}

/**
 * These top-level functions pass straight through to TextStyles.
 */
fun textStyle(size: Int, foreground: Color) = TextStyles.sized(size, foreground)
fun textStyle(foreground: Color) = TextStyles.textStyle(foreground)
