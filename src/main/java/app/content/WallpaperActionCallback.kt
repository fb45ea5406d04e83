/*
 * Adapts view-model actions to one function type chosen by kind: 0 sends a TYPE_ZERO download
 * action with no index, 1 handles a permission result map, and 2 or any other value sends a
 * favourite request. The argument is cast to the type each kind expects, so a wrong argument
 * throws ClassCastException.
 */
package app.content

import com.boys.wallpaper.walls.and.paper.core.utils.Permissions
import com.boys.wallpaper.walls.and.paper.core.utils.PostType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

class WallpaperActionCallback(private val viewModel: WallpapersViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                return run {
                    val item = p1 as WallpapersResponse
                    viewModel.sendAction(DownloadImage(item, PostType.TYPE_ZERO, null))
                };
            }
            1 -> {
                return run {
                    val result = p1 as Map<String, Boolean>
                    // reduce throws on an empty collection, so the emptiness check has to come
                    // first; an empty map counts as not granted, and a single false value denies
                    // the whole result.
                    val granted = result.values.isNotEmpty() && result.values.reduce { acc, b -> acc && b }
                    if (granted) {
                        println("Storage permission granted")
                    }
                    val permission = Permissions.permissionsToRequest.firstOrNull() ?: ""
                    // A declined permission joins the dialog queue only once, so duplicates are
                    // skipped.
                    if (!granted && permission !in viewModel.paging.permissions) {
                        viewModel.paging.permissions.add(permission)
                    }
                    Unit
                };
            }
            else -> {
                return run {
                    val item = p1 as WallpapersResponse
                    viewModel.sendAction(AddFavorite(item))
                };
            }
        }
    }
}
