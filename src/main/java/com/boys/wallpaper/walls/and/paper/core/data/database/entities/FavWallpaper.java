package com.boys.wallpaper.walls.and.paper.core.data.database.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse;

/**
 * A favourite wallpaper as the database keeps it.
 */
@Entity(tableName = "fav_wallpaper")
public class FavWallpaper {
    /**
     * Not generated: the wallpaper's own id is the key, so one wallpaper maps to at most one row.
     */
    @PrimaryKey
    public final long id;
    @NonNull
    public final String title;
    @NonNull
    public final String imageUrl;

    public FavWallpaper(long id, @NonNull String title, @NonNull String imageUrl) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    /** The wallpaper this row keeps, flagged as a favourite. */
    public WallpapersResponse toResponse() {
        // A row exists only for a favourite.
        return new WallpapersResponse(id, title, imageUrl, true);
    }
}
