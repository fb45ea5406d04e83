/*
 * Static composition local for an image loader whose default is null, so a reader with no provider
 * gets null; AsyncImageKt then falls back to a shared loader.
 */
package compose;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ImageLoaderLocal {
    public static final ProvidableCompositionLocal localImageLoader = CompositionLocalKt.staticCompositionLocalOf(() -> null);
}
