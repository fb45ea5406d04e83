/*
 * Starts the fetch for the current tab. Each network tab sets the loading flag, builds request
 * parameters with the current page number and runs its fetch job in the view model's scope on the
 * IO dispatcher, and the favourite tab sends nothing.
 */
package app.content

import androidx.lifecycle.viewModelScope
import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun WallpapersViewModel.LoadTabContentJob() {
    when (tab.value) {
        TabType.CATEGORIES -> {
            // The category tab fetches only once a search query is set; otherwise no request
            // starts and loading keeps its value.
            if (searchQuery.value != null) {
                loadingMutable.value = true

                val query = searchQuery.value ?: ""
                val params = mapOf(
                    "appId" to "YOUR_APP_ID",
                    "cat" to query,
                    "page" to pageNumber
                )
                viewModelScope.launch(Dispatchers.IO) {
                    FetchCategoryJob(this@LoadTabContentJob, params).run()
                }
            }
        }

        TabType.RANDOM -> {
            loadingMutable.value = true

            // Random and popular send the same parameters and differ only in the job they run.
            val params = mapOf<String, Any>(
                "appId" to "YOUR_APP_ID",
                "page" to pageNumber
            )
            viewModelScope.launch(Dispatchers.IO) {
                FetchAppPageJob(this@LoadTabContentJob, params).run()
            }
        }

        TabType.POPULAR -> {
            loadingMutable.value = true

            val params = mapOf<String, Any>(
                "appId" to "YOUR_APP_ID",
                "page" to pageNumber
            )
            viewModelScope.launch(Dispatchers.IO) {
                FetchPopularJob(this@LoadTabContentJob, params).run()
            }
        }

        // The favourite tab starts no request here, so loading is left unchanged.
        TabType.FAVORITE -> {

        }
    }
}
