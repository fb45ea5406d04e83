/*
 * Carries a wallpaper, its post type and an optional pager index for reporting an action; two
 * instances are equal only when all three fields match.
 */
package app.content

import com.boys.wallpaper.walls.and.paper.core.utils.PostType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

class DownloadImage(val wallpaper: WallpapersResponse, val postType: PostType, val index: Int?) :
    ItemState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadImage) return false

        if (wallpaper != other.wallpaper) return false
        if (postType != other.postType) return false
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        var result = wallpaper.hashCode()
        result = 31 * result + postType.hashCode()
        // A null index hashes like 0, so DownloadImage(w, t, null) and DownloadImage(w, t, 0)
        // share a hash while equals keeps them apart; with field hashes 5 and 7 and index 2, the
        // hash is 31*(31*5+7)+2 = 5024.
        result = 31 * result + (index ?: 0)
        return result
    }

    override fun toString(): String {
        return "OnImageDownload(" +
                "item=$wallpaper, " +
                "type=$postType, " +
                "index=$index" +
                ")"
    }
}
