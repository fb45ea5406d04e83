/*
 * Composable dispatcher that reads three untyped captures differently for each id. Id 0 draws the
 * home app bar with three click callbacks. Id 1 forwards a grid item click together with the shown
 * list and the category name. Any other id hosts the navigation graph and overlays a loading
 * dialog. Every cast is unchecked, so a capture of the wrong type fails during composition.
 */
package app.home.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.boys.wallpaper.walls.and.paper.MainActivity
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.Categories
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import app.home.ui.ShowData
import app.compose.HomeAppbar
import app.compose.LoadingDialog
import androidx.navigation.NavHostController
import shared.SharedViewModel
import navigation.AppNavGraph
import app.ui.navigation.NoArgFactory

class HomeScreenLambda(
    private val onData: Any?,
    private val context: Any?,
    private val selected: Any?,
    private val id: Int
) {
  @Suppress("UNCHECKED_CAST")
  @Composable
  public operator fun invoke(
      arg0: Any?,
      arg1: Any?,
  ): Any? {
    when (id) {
      0 -> HomeAppbar(
        onData as () -> Unit,
        context as () -> Unit,
        selected as () -> Unit
      )
      // arg0 is the item's index and arg1 the clicked item; the callback receives them in the
      // order list, item, index, category name.
      1 -> {
        val index: Int = arg0 as Int
        val item: WallpapersResponse = arg1 as WallpapersResponse
        val items: List<*> = (context as ShowData).data
        val categoryName: String = (selected as Categories).name
        (onData as (List<*>, WallpapersResponse, Int, String) -> Unit).invoke(items, item, index, categoryName)
      }
      else -> {
        // The default branch expects a nav controller, the activity and a boolean state.
        var sharedViewModel: SharedViewModel = (context as MainActivity).sharedViewModel.value
        AppNavGraph(onData as NavHostController, sharedViewModel)
        // The dialog is composed only while the boolean state is true, so it leaves the screen on
        // the first recomposition after the state turns false.
        if((selected as State<Boolean>).value) {
          // remember keeps one dismiss callback across recompositions instead of building a new
          // factory each time.
          var navOnClick: () -> Unit = remember({ NoArgFactory(19) }) as () -> Unit
          LoadingDialog(navOnClick, "Loading Ad ;)")
        }
      }
    }
    return Unit
  }
}
