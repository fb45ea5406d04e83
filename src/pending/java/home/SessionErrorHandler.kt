/*
 * Both handlers emit an error result instead of rethrowing. The session handler logs the error and
 * emits b_2(true). The result handler emits a failure that keeps the issue's message and cause.
 */
package home

import android.util.Log

import data.b_2
import data.h_2

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SessionErrorHandler(
    target: FlowCollector<h_2>,
    exception: Throwable,
) {
    Log.e("FirebaseSessionsRepo", "Error reading stored session data.", exception)
    target.emit(b_2(true))
}

internal suspend fun ResultErrorHandler(
    target: FlowCollector<Result<List<WallpapersResponse>>>,
    issue: Throwable,
) {
    target.emit(Result.failure(Exception(issue.message, issue)))
}
