/*
 * Builds, once at class load, a table indexed by TabType ordinal that maps POPULAR, CATEGORIES,
 * RANDOM and FAVORITE to switch labels 1 to 4 in that order.
 */
package app.content;

import com.boys.wallpaper.walls.and.paper.core.utils.TabType;

public abstract class PopularFirstTabSwitch {
    public static final int[] $SwitchMap$com$boys$wallpaper$walls$and$paper$core$utils$TabType;

    static {
        int[] labels = new int[TabType.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is swallowed so its slot
        // just stays 0.
        try {
            labels[TabType.POPULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            labels[TabType.CATEGORIES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            labels[TabType.RANDOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            labels[TabType.FAVORITE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$boys$wallpaper$walls$and$paper$core$utils$TabType = labels;
    }
}
