/*
 * Refreshes wallpapers through the source's repository and returns success, or a failure wrapped
 * as a network or unexpected error.
 */
package app.feed

import java.io.IOException
import repository.DataSource
import repository.WallpaperRepository

suspend fun DataSource.fetchWallpapers(params: Map<String, Any>): Result<Unit> {
    return try {
        (repository as WallpaperRepository).refreshWallpapers(params)
        Result.success(Unit)
    } catch (e: IOException) {
        Result.failure(IOException("Network error occurred", e))
    } catch (e: Exception) {
        Result.failure(Exception("Unexpected error occurred", e))
    }
}
