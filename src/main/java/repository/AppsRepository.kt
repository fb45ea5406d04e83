package repository

import remote.ApiService

/** The maker's other apps, from the server. */
class AppsRepository(private val apiService: ApiService) {
    /**
     * A failing server call comes back as Result.failure rather than being thrown.
     */
    suspend fun getApps(params: Map<String, Any?>): Result<List<Any>> = runCatching { apiService.getApps(params) }
}
