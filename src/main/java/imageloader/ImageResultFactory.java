/*
 * Turns in-memory data into a Coil fetch result, with the conversion picked by kind. Kind 0 wraps
 * a Bitmap in a BitmapDrawable, kind 1 copies a ByteBuffer into an okio Buffer and exposes it as
 * an image source, and any other kind treats the data as a Drawable. Each result is tagged
 * DataSource.MEMORY. The continuation is not used, so produce returns without suspending.
 */
package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import app.image.ImageUtils2;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import coil.decode.DataSource;
import coil.decode.ImageSources;
import coil.fetch.DrawableResult;
import coil.fetch.SourceResult;
import coil.request.Options;
import coil.util.DrawableUtils;
import kotlin.coroutines.Continuation;
import okio.Buffer;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ImageResultFactory implements ResultProducer {

    public final Options request;

    public final Object data;

    /**
     * Picks the branch in produce. The data object must match it, or the cast there throws
     * ClassCastException.
     */
    public final int kind;

    @Override
    public final Object produce(Continuation continuation) throws IOException {
        Options options = request;
        final int kind = this.kind;
        Object obj = data;
        switch (kind) {
            case 0:
                return new DrawableResult(new BitmapDrawable(options.getContext().getResources(), (Bitmap) obj), false, DataSource.MEMORY);
            case 1:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                Buffer buffer;
                try {
                    buffer = new Buffer();
                    // Writing drains the ByteBuffer, moving its position up to its limit.
                    buffer.write(byteBuffer);
                    // Setting the position back to 0 lets the same ByteBuffer be read again; the
                    // catch below does the same when a step fails.
                    byteBuffer.position(0);
                    Context context = options.getContext();
                    return new SourceResult(ImageSources.create(buffer, context), null, DataSource.MEMORY);
                } catch (Throwable th) {
                    byteBuffer.position(0);
                    throw th;
                }
            default:
                Drawable drawable = (Drawable) obj;
                Bitmap.Config[] configArr = ImageUtils2.allowedConfigs;
                // Both the platform and the compat vector types count as vectors.
                boolean isVector = (drawable instanceof VectorDrawable) || (drawable instanceof VectorDrawableCompat);
                if (isVector) {
                    // Vector drawables are rasterized into a bitmap using the request options.
                    drawable = new BitmapDrawable(options.getContext().getResources(), DrawableUtils.INSTANCE.convertToBitmap(drawable, options.getConfig(), options.getSize(), options.getScale(), options.getAllowInexactSize()));
                }
                // The flag is true only for a rasterized vector, marking the result as sampled;
                // bitmaps and other drawables pass false.
                return new DrawableResult(drawable, isVector, DataSource.MEMORY);
        }
    }

    /**
     * Argument order is data, options, then kind.
     */
    public ImageResultFactory(Object obj, Options options, int i) {
        this.kind = i;
        this.data = obj;
        this.request = options;
    }
}
