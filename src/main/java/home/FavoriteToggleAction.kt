/*
 * Flips a wallpaper's favourite state: if the repository reports the id as a favourite, its row is
 * deleted through the favourites DAO, otherwise the response is inserted. Any exception comes back
 * as a failed Result.
 */
package home

import app.wallpaper.holder.MultiHolder

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

import repository.WallpaperRepository

internal suspend fun FavoriteToggleAction(
    holder: MultiHolder,
    response: WallpapersResponse,
): Result<Unit> =
    try {
        // The same cast is repeated at each use, so a non-repository target throws
        // ClassCastException here, which becomes a failure.
        if ((holder.target as WallpaperRepository).isFavorite(response.id)) {
            (holder.target as WallpaperRepository).databaseHolder
                .database
                .favWallpaperDao()
                .deleteFavWallpaper(response.id)
        } else {
            (holder.target as WallpaperRepository).insertFavorite(response)
        }
        Result.success(Unit)
    } catch (e: Exception) {
        // The original exception is kept as the cause.
        Result.failure(Exception("Unexpected error occurred", e))
    }
