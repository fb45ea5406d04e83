package com.boys.wallpaper.walls.and.paper.services.fcm.model

/** The server's answer to a token registration: status "1" when it is registered. */
data class RegisterResponse(
    val status: String = "",
)
