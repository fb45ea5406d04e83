/*
 * ScreenState carrying the list that ScreenContent pages through when it is not empty.
 */
package app.content

data class ShowData(
    val list: List<Any>,
    val initialPage: Int? = 0
) : ScreenState()
