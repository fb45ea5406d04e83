/*
 * Adapts one untyped callback to several argument types, with the id choosing which cast is
 * applied before the argument is forwarded. An argument of the wrong type throws
 * ClassCastException before the callback runs.
 */
package app.home.screen

import com.boys.wallpaper.walls.and.paper.core.utils.AppState
import com.boys.wallpaper.walls.and.paper.core.utils.SettingOptions
import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.Categories
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

class CategoryCallbackAdapter(
    private val callbackInfo: (Any?) -> Any?,
    private val id: Int
) : (Any?) -> Any? {
  public override fun invoke(arg: Any?): Any? {
    when (id) {
      0 -> callbackInfo.invoke(arg as Categories)
      1 -> callbackInfo.invoke(arg as Categories)
      2 -> callbackInfo.invoke(arg as Categories)
      3 -> callbackInfo.invoke(arg as SettingOptions)
      4 -> callbackInfo.invoke(arg as Boolean)
      5 -> callbackInfo.invoke(arg as WallpapersResponse)
      6 -> callbackInfo.invoke(arg as WallpapersResponse)
      // The tab switches to CATEGORIES before the cast, so the state has already changed even if
      // the cast then fails.
      7 -> {
        AppState.updateTabType(TabType.CATEGORIES)
        callbackInfo.invoke(arg as Categories)
      }
      // Only case 8 returns a value. It keeps the callback's Throwable only when its message
      // equals the input's message or the input's toString(); otherwise, or on any exception, it
      // returns null.
      8 -> return runCatching {
        val e = arg as Throwable
        val result = callbackInfo.invoke(e) as Throwable
        if (e.message != result.message && result.message != e.toString()) null else result
      }.getOrNull()
      else -> callbackInfo.invoke(arg as String)
    }
    // Every other case discards the callback's result.
    return Unit
  }
}
