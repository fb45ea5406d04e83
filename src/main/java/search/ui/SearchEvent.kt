/*
 * Carries one search query as an event, printed as Search(text=…).
 */
package search.ui

data class SearchEvent(
    val text: String
) : SearchEventBase() {
    override fun toString(): String = "Search(text=$text)"
}
