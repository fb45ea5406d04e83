package app.content

import androidx.lifecycle.viewModelScope
import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun WallpapersViewModel.LoadTabContentJob() {
    when (tab.value) {
        TabType.SEARCH -> {
            // searchQuery starts as an empty string, so this check is always true and an empty
            // query still loads.
            if (searchQuery.value != null) {
                loadingMutable.value = true

                val q = searchQuery.value ?: ""
                val params = mapOf(
                    "appId" to "YOUR_APP_ID",
                    "cat" to q,
                    "page" to pageNumber
                )
                // Requests run on the IO dispatcher; loading is set to true first, on the calling
                // thread.
                viewModelScope.launch(Dispatchers.IO) {
                    TabMeasurePolicy(params)
                }
            }
        }

        TabType.FAVORITES -> {
            loadingMutable.value = true

            val params = mapOf<String, Any?>(
                "appId" to "YOUR_APP_ID",
                "page" to pageNumber
            )
            viewModelScope.launch(Dispatchers.IO) {
                TabAnchorAction(params)
            }
        }

        TabType.OFFLINE -> {
            loadingMutable.value = true

            val params2 = mapOf<String, Any?>(
                "appId" to "YOUR_APP_ID",
                "page" to pageNumber
            )
            viewModelScope.launch(Dispatchers.IO) {
                SemanticsAction(params2)
            }
        }

        // The popular tab starts no request here, so loading is left unchanged.
        TabType.POPULAR -> {

        }
    }
}
