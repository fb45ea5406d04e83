/*
 * Wraps one wallpaper as a favourite request; two requests are equal when their wallpapers are
 * equal, and the hash is the wallpaper's own, which keeps equals and hashCode consistent.
 */
package app.content

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

class AddFavorite(val wallpaper: WallpapersResponse) : ItemState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddFavorite) return false

        if (wallpaper != other.wallpaper) return false

        return true
    }

    override fun hashCode(): Int {
        return wallpaper.hashCode()
    }

    override fun toString(): String {
        return "AddFav(item=$wallpaper)"
    }
}
