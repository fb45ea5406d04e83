package com.boys.wallpaper.walls.and.paper.core.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** The app's one JSON reader and writer (server answers, route arguments); Kotlin classes by reflection. */
val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
