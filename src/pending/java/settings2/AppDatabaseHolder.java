package settings2;

import com.boys.wallpaper.walls.and.paper.core.data.database.WallpaperDatabase;

/**
 * Pairs the table holder with the database; both fields are set once in the constructor.
 */
public final class AppDatabaseHolder {
    public final TableDatabaseHolder dao;
    public final WallpaperDatabase database;

    public AppDatabaseHolder(TableDatabaseHolder tableDatabaseHolder, WallpaperDatabase wallpaperDatabase) {
        this.dao = tableDatabaseHolder;
        this.database = wallpaperDatabase;
    }
}
