package theme

import androidx.compose.ui.graphics.Color

/** The home tabs' selected pill. */
val SelectedTabColor = Color(0x33FFFFFF)

/** The timer dialog's screen selector field. */
val SelectorBackground = Color(0x26FFFFFF)

/** The chosen interval in the timer dialog's grid. */
val HighlightColor = Color(0xFF00B0F0)
