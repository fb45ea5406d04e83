/*
 * Works out a push token and sends it to the backend on the IO dispatcher. The outcome comes back
 * as a Result rather than being thrown. A token passed in the parameters is saved and used.
 * Otherwise the first value of the stored token is read. Any failure, such as an empty token or a
 * status other than "1", is logged and returned as a failed Result.
 */
package registration

import android.util.Log
import com.boys.wallpaper.walls.and.paper.services.fcm.model.RegisterResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import remote.WallpaperStateHolder
import settings2.AppDatabaseHolder

/**
 * Registers the push token with the backend and stores whether it succeeded.
 */
class RegisterUseCase(
    private val api: WallpaperStateHolder,
    private val tokenStore: AppDatabaseHolder
) {
    suspend operator fun invoke(
        params: Map<String, Any?>
    ): Result<RegisterResponse> = withContext(Dispatchers.IO) {
        val result = runCatching {
            val token = params["token"] as? String
            // A missing or non-String "token" entry falls back to the stored token, then to "" if
            // nothing is stored.
            val post = token?.also {
                tokenStore.preferences.saveToken(it)
            } ?: tokenStore.preferences.getToken().firstOrNull() ?: ""

            // require throws IllegalArgumentException, which runCatching turns into a failed
            // Result before any network call.
            require(post.isNotEmpty()) { "Empty token" }

            val response = api.client.register(
                post,
                "com.Blue.wallpaper.Walls.and.Papers"
            )

            // The registered flag stores "1" or "0", matching the response status, so a retry can
            // see the last outcome.
            if (response.status == "1") {
                tokenStore.preferences.saveRegistered("1")
                // Leaves only the runCatching lambda, making the response its successful value.
                return@runCatching response
            } else {
                tokenStore.preferences.saveRegistered("0")
                // The flag is already "0" before this throw, so a rejected registration stays
                // recorded.
                throw Exception("Unable to register")
            }
        }

        result.onFailure {
            Log.e("RegisterUseCaseImpl", it.message ?: "Unexpected error", it)
        }
        return@withContext result
    }
}
