/*
 * ScreenState carrying a message that ScreenContent shows as white text.
 */
package app.content

data class Error(
    val error: String
) : ScreenState()
