/*
 * Stores the chosen table type in preferences and reports success or a wrapped failure.
 */
package tables

import app.support.DelegatingAdapter
import kotlinx.coroutines.CancellationException

import com.boys.wallpaper.walls.and.paper.core.utils.TableType

import settings2.AppDatabaseHolder

internal suspend fun TableFetchAction(
    holder: DelegatingAdapter,
    table: TableType,
): Result<Unit> =
    try {
        (holder.target as AppDatabaseHolder).preferences.saveTableType(table)
        Result.success(Unit)
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation still propagates rather than becoming a failed
        // Result.
        throw e
    } catch (e: Exception) {
        // Every other failure is reported as no connection, with its cause.
        Result.failure(Exception("No Internet", e))
    }
