/*
 * Holds one Resources object and uses it in two roles. As a Glide transcoder it wraps a bitmap
 * resource in a lazily built drawable resource. As a model loader factory it builds a resource
 * loader that passes the resolved model on to a unit loader.
 */
package app.imaging;

import android.content.res.Resources;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

public final class ResourceTranscoderFactory implements ModelLoaderFactory, Transcoder {
    public final Resources resources;

    public ResourceTranscoderFactory(Resources resources) {
        this.resources = resources;
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        // A null input gives a null result rather than a wrapped resource.
        if (resource == null) {
            return null;
        }
        return LazyBitmapDrawableResource.obtain(this.resources, resource);
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory loaderRegistry) {
        return new ResourceLoader(this.resources, UnitModelLoader.getInstance());
    }

    /**
     * Nothing is held beyond the Resources reference, so there is nothing to release.
     */
    @Override
    public final void teardown() {
    }
}
