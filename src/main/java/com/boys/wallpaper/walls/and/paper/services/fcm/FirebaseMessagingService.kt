/*
 * Registers each new messaging token with the server from a background coroutine scope that lives
 * as long as the service.
 */
package com.boys.wallpaper.walls.and.paper.services.fcm

import app.di.AppModule
import app.di.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import messaging.RegisterTokenAction
import registration.RegisterUseCase

/** Receives the messaging token and registers it with the server. */
class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {
    /**
     * SupervisorJob keeps one failed registration from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val registerUseCase by lazy {
        // Built on first use, since the application object is only set once the service is
        // attached.
        val module = (application as GeneratedComponentManager<*>).generatedComponent() as AppModule
        RegisterUseCase(module.appRepository.get(), module.dataManager.get())
    }

    override fun onNewToken(token: String) {
        scope.launch { RegisterTokenAction(this@FirebaseMessagingService, token)() }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
