/*
 * Deferred click handler. When invoked, it passes its stored position and wallpaper response to
 * the two-argument callback and returns Unit.
 */
package app.ui;

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class WallpaperClickLambda implements Function0 {
    public final int kind;
    public final Function2 onClick;
    public final int position;
    public final WallpapersResponse response;

    public WallpaperClickLambda(Function2 onClick, int position, WallpapersResponse response, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.position = position;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        // Both kinds make the same call, so kind has no effect on the outcome.
        switch (kind) {
            case 0:
                onClick.invoke(Integer.valueOf(position), response);
                return Unit.INSTANCE;
            default:
                onClick.invoke(Integer.valueOf(position), response);
                return Unit.INSTANCE;
        }
    }
}
