package media;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;

/**
 * Stand-in for Glide's QMediaStoreUriLoader (its constructor is package-private): on Android Q and
 * later, a media-store Uri is loaded through the Uri loader with the original, unredacted data.
 */
public final class MediaUriLoader<DataT> implements ModelLoader<Uri, DataT> {
  private final ModelLoader<Uri, DataT> uriDelegate;

  public MediaUriLoader(Context context, ModelLoader<File, DataT> fileDelegate, ModelLoader<Uri, DataT> uriDelegate, Class<DataT> dataClass) {
    this.uriDelegate = uriDelegate;
  }

  @Override
  public LoadData<DataT> buildLoadData(Uri uri, int width, int height, Options options) {
    // Unlike Glide, this asks for the original even without media location permission.
    return uriDelegate.buildLoadData(MediaStore.setRequireOriginal(uri), width, height, options);
  }

  @Override
  public boolean handles(Uri uri) {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && MediaStoreUtil.isMediaStoreUri(uri);
  }
}
