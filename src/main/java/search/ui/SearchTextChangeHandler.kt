/*
 * Two callbacks write the incoming value into their MutableState before notifying a listener, so
 * the listener sees the value the UI now holds.
 */
package search.ui

import androidx.compose.runtime.MutableState

class SearchTextChangeHandler(
    private val searchText: MutableState<String>,
    private val onSearch: Function1<String, Unit>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        searchText.value = text
        // Searches only once more than two characters have been typed.
        if (searchText.value.length > 2) {
            // Typing "ab" updates the field but sends nothing; "abc" sends "abc".
            onSearch.invoke(searchText.value)
        }
    }
}

class BooleanChangeHandler(
    private val state: MutableState<Boolean>,
    private val onChange: Function1<Boolean, Unit>
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        state.value = value
        // Every value is forwarded, with no filtering.
        onChange.invoke(state.value)
    }
}
