package com.boys.wallpaper.walls.and.paper

import android.app.Application
import app.di.AppModule
import app.di.GeneratedComponentManager

/** The application: holds the app module that every component reads its singletons from. */
class WallpaperApp : Application(), GeneratedComponentManager<Any> {
    /**
     * Built once, on first use, with the application as its context.
     */
    private val appModule by lazy { AppModule(this) }

    override fun generatedComponent(): Any = appModule
}
