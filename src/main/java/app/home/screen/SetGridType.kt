/*
 * Home event asking the view model to apply a new grid layout, which handleEvent does on
 * Dispatchers.IO.
 */
package app.home.screen

import com.boys.wallpaper.walls.and.paper.core.utils.TableType

data class SetGridType(val gridType: TableType) : HomeEvent()
