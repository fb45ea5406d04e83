package settings2;

import com.boys.wallpaper.walls.and.paper.core.data.database.WallpaperDatabase;

/**
 * Pairs the settings source with the database; both fields are set once in the constructor.
 */
public final class AppDatabaseHolder {
    public final DataStoreSource preferences;
    public final WallpaperDatabase database;

    public AppDatabaseHolder(DataStoreSource dataStoreSource, WallpaperDatabase wallpaperDatabase) {
        this.preferences = dataStoreSource;
        this.database = wallpaperDatabase;
    }
}
