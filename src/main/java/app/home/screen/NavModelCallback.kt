/*
 * Turns five untyped values into a HomeNavModel and sends it to the view model as a SetScreenType
 * event. The arguments must arrive in the order page, items, item, index, tab. A value of the
 * wrong type throws ClassCastException, and the list cast is unchecked, so its element type is not
 * verified.
 */
package app.home.screen

import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.HomeNavModel
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

class NavModelCallback(
    private val viewModel: HomeViewModel
) : (Any?, Any?, Any?, Any?, Any?) -> Unit {
  public override fun invoke(
      arg0: Any?,
      arg1: Any?,
      arg2: Any?,
      arg3: Any?,
      arg4: Any?,
  ) {
    viewModel.setEvent(
        SetScreenType(
            HomeNavModel(
                arg0 as Int,
                arg1 as List<WallpapersResponse>,
                arg2 as WallpapersResponse,
                arg3 as Int,
                arg4 as TabType
            )
        )
    )
  }
}
