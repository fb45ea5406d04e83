/*
 * Calling the action passes the stored token to service.registerUseCase as a one-entry map under
 * the key "token".
 */
package messaging

import com.boys.wallpaper.walls.and.paper.services.fcm.FirebaseMessagingService

class RegisterTokenAction(
    private val service: FirebaseMessagingService,
    private val token: String
) {
    suspend operator fun invoke() {
        service.registerUseCase(mapOf("token" to token))
    }
}
