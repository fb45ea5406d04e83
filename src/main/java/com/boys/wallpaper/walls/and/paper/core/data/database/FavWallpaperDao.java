package com.boys.wallpaper.walls.and.paper.core.data.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.boys.wallpaper.walls.and.paper.core.data.database.entities.FavWallpaper;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * The favourites table. The blocking calls must run off the main thread.
 */
@Dao
public interface FavWallpaperDao {
    /** Every favourite, again on each change. */
    @Query("SELECT * FROM fav_wallpaper")
    Flow<List<FavWallpaper>> getAll();

    /** One page of favourites by id, again on each change. */
    @Query("SELECT * FROM fav_wallpaper ORDER BY id LIMIT :pageSize OFFSET :offset")
    Flow<List<FavWallpaper>> getPage(int pageSize, int offset);

    /**
     * A blocking one-shot read of the same rows that getAll observes.
     */
    @Query("SELECT * FROM fav_wallpaper")
    List<FavWallpaper> loadCachedWallpapers();

    /**
     * True when a row with this id exists; false on an empty table.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM fav_wallpaper WHERE id = :id)")
    boolean isFavorite(long id);

    /**
     * REPLACE: adding an id that is already stored overwrites its title and image address instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addToFovoriteList(FavWallpaper wallpaper);

    /**
     * Deleting an id that is not stored changes nothing.
     */
    @Query("DELETE FROM fav_wallpaper WHERE id = :id")
    void deleteFavWallpaper(long id);
}
