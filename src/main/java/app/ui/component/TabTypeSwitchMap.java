/*
 * Builds, once when the class loads, an array from each TabType ordinal to a case number from 1 to
 * 4. A constant missing at run time throws NoSuchFieldError, which is caught, so its slot keeps 0.
 */
package app.ui.component;

import com.boys.wallpaper.walls.and.paper.core.utils.TabType;

public abstract class TabTypeSwitchMap {
    public static final int[] $SwitchMap$com$boys$wallpaper$walls$and$paper$core$utils$TabType;

    static {
        // Sized by values().length so every ordinal has a slot, including any constant not mapped
        // below.
        int[] mapping = new int[TabType.values().length];
        try {
            mapping[TabType.CATEGORIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TabType.POPULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TabType.RANDOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TabType.FAVORITE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$boys$wallpaper$walls$and$paper$core$utils$TabType = mapping;
    }
}
