package com.boys.wallpaper.walls.and.paper.core.utils

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

/** The app's saved settings; a file that cannot be read is replaced by empty settings. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "settings",
    corruptionHandler = ReplaceFileCorruptionHandler(::handleCorruption)
)

/**
 * Drops every saved setting, not only the unreadable part. The exception is not kept.
 */
fun handleCorruption(e: CorruptionException): Preferences = emptyPreferences()
