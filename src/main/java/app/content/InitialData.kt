/*
 * Holds a whole list of wallpapers to show; equality and hash go to the list, so two instances
 * with equal elements in the same order are equal.
 */
package app.content

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

class InitialData(val wallpapers: List<WallpapersResponse>) : ItemState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitialData) return false

        if (wallpapers != other.wallpapers) return false

        return true
    }

    override fun hashCode(): Int {
        return wallpapers.hashCode()
    }

    override fun toString(): String {
        return "InitialData(list=$wallpapers)"
    }
}
