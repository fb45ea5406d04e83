package repository

import remote.WallpaperStateHolder
import settings2.AppDatabaseHolder

/** The held server data together with the settings and the database. */
class SyncRepository(val stateHolder: WallpaperStateHolder, val dataManager: AppDatabaseHolder)
