/*
 * Room database holding a single table of favourite wallpapers, at schema version 1 with no schema
 * export.
 */
package com.boys.wallpaper.walls.and.paper.core.data.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import com.boys.wallpaper.walls.and.paper.core.data.database.entities.FavWallpaper;

/**
 * The app's Room database: the favourite wallpapers.
 */
@Database(entities = {FavWallpaper.class}, version = 1, exportSchema = false)
public abstract class WallpaperDatabase extends RoomDatabase {
    // Room generates the body of this accessor for the favourites table.
    public abstract FavWallpaperDao favWallpaperDao();
}
