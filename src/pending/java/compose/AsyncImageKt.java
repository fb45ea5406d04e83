/*
 * Composable entry point that shows an image request. It fixes several display defaults: center
 * alignment, the default filter quality, full alpha, the default transform and the equality
 * delegate. It then picks an image loader, builds an ImageState and hands everything to
 * ImageLayout.Content. The loader comes from the composition local when one is provided, and
 * otherwise from a process-wide instance in ImageLoaderHolder created on first use. Work sits
 * inside two nested replaceable groups that must close in reverse order, with optional trace
 * events around them.
 */
package compose;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import factory.ImageLoaders;
import loader.DefaultImageLoader;
import loader.ImageLoader;
import loader.ImageLoaderHolder;
import request.ImageRequest;

public abstract class AsyncImageKt {
    public static final void AsyncImage(ImageRequest request, String contentDescription, Modifier modifier, ContentScale contentScale, Composer composer, int changed) {
        composer.startReplaceableGroup(1451072229);
        DefaultTransform transform = DefaultTransform.INSTANCE;
        Alignment center = Alignment.Companion.getCenter();
        int defaultFilterQuality_f_v9h1I = DrawScope.Companion.getDefaultFilterQuality_f_v9h1I();
        DefaultImageOptions defaults = ComposeDefaults.defaults;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1451072229, changed, 0, "coil.compose.AsyncImage (SingletonAsyncImage.kt:161)");
        }
        ProvidableCompositionLocal providableCompositionLocal = ImageLoaderLocal.localImageLoader;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-617597678, 6, -1, "coil.compose.ImageLoaderProvidableCompositionLocal.<get-current> (LocalImageLoader.kt:49)");
        }
        ImageLoader imageLoader = (ImageLoader) composer.consume(providableCompositionLocal);
        // A null result means no provider is installed, so the shared instance is used instead.
        if (imageLoader == null) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            DefaultImageLoader instance = ImageLoaderHolder.instance;
            // The unlocked read skips locking once the loader exists; the second read inside the
            // lock stops two threads from each creating one.
            if (instance == null) {
                // Lazily create the shared loader once, guarded by the holder's lock.
                synchronized (ImageLoaderHolder.lock) {
                    instance = ImageLoaderHolder.instance;
                    if (instance == null) {
                        context.getApplicationContext();
                        instance = ImageLoaders.create(context);
                        ImageLoaderHolder.instance = instance;
                    }
                }
            }
            imageLoader = instance;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        int shifted = changed << 3;
        // Rebuilds the flags for the inner call from the caller's. With changed = 0x10, changed &
        // 0x70 is 0x10 and shifted is 0x80, which no shifted mask keeps, so flags = 0x10 | 0x208 =
        // 0x218.
        int flags = changed & 0x70 | 0x208 | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000
                | shifted & 0xe000000 | shifted & 0x70000000;
        // Moves bits 28 to 30 of changed into bits 1 to 3; changed = 0x10000000 gives highFlags =
        // 0x2.
        int highFlags = changed >> 27 & 0xe;
        composer.startReplaceableGroup(2032051394);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2032051394, flags, highFlags, "coil.compose.AsyncImage (AsyncImage.kt:157)");
        }
        // A new ImageState is built on every pass through this function.
        ImageState state = new ImageState(request, defaults, imageLoader);
        // flags is shifted back down by 3 for Content's parameter layout, and highFlags << 27 &
        // 0x70000000 returns those high bits to bits 28 to 30.
        int flagsShifted = flags >> 3;
        ImageLayout.Content(state, contentDescription, modifier, transform, null, center, contentScale, 1.0F, null, defaultFilterQuality_f_v9h1I, true, composer,
                flags & 0x70 | flagsShifted & 0x380 | flagsShifted & 0x1c00 | flagsShifted & 0xe000 | flagsShifted & 0x70000 | flagsShifted & 0x380000 | flagsShifted & 0x1c00000
                | flagsShifted & 0xe000000 | highFlags << 27 & 0x70000000, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the inner group first and the outer one below, mirroring the order in which they
        // were started.
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
    }
}
