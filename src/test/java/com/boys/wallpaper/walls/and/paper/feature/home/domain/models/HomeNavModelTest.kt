/*
 * Round-trips one HomeNavModel through the shared Moshi adapter, to JSON and back, and expects an
 * equal model, with its nested wallpaper list, selected wallpaper and tab.
 */
package com.boys.wallpaper.walls.and.paper.feature.home.domain.models

import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import com.boys.wallpaper.walls.and.paper.core.utils.moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeNavModelTest {
    @Test
    fun survivesTheJsonOfItsRoute() {
        val wallpaper = WallpapersResponse(4, "Quiet River", "http://127.0.0.1/images/4.png", true)
        val model = HomeNavModel(1, listOf(wallpaper), wallpaper, 0, TabType.CATEGORIES, "nature")
        val adapter = moshi.adapter(HomeNavModel::class.java)

        // Any field the adapter drops or renames on the way breaks this equality.
        assertEquals(model, adapter.fromJson(adapter.toJson(model)))
    }
}
