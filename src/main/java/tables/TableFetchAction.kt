package tables

import app.support.DelegatingAdapter

import com.boys.wallpaper.walls.and.paper.core.utils.TableType

import settings2.AppDatabaseHolder

internal suspend fun TableFetchAction(
    holder: DelegatingAdapter,
    table: TableType,
): Result<Unit> =
    try {
        (holder.target as AppDatabaseHolder).preferences.fetchTable(table)
        Result.success(Unit)
    } catch (e: Exception) {
        // Every failure is reported as no connection, and the cause is dropped.
        Result.failure(Exception("No Internet"))
    }
