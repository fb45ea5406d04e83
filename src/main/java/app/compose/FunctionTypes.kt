package app.compose

import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

// The callback types the home screen and the app bars are written with.
typealias ZeroArgAction = () -> Unit
typealias UnaryAction = (Any?) -> Unit
typealias TernaryAction = (Any?, Any?, Any?) -> Unit

/** A wallpaper picked on a tab: (page, the list, the wallpaper, its index, the tab). */
typealias ValueAction = (Int, List<WallpapersResponse>, WallpapersResponse, Int, TabType) -> Unit
