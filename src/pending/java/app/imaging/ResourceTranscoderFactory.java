package app.imaging;

import android.content.res.Resources;

import load.DrawerItemCallbacks;

import engine.TabClickAdapter;

import loaders.Loader;
import loaders.LoaderRegistry;
import loaders.PopularState;
import loaders.ResourceIdLoader;
import loaders.TabSelectAdapter;

import wrappers.WrappedResource;

/**
 * Wraps resources together with Resources, and also builds resource-id loaders.
 */
public final class ResourceTranscoderFactory implements PopularState, Transcoder {
    public final Resources resources;

    public ResourceTranscoderFactory(Resources resources) {
        this.resources = resources;
    }

    @Override
    public final TabClickAdapter transcode(TabClickAdapter tabClickAdapter, DrawerItemCallbacks drawerItemCallbacks) {
        // Null input maps to null rather than to a wrapper around nothing.
        if (tabClickAdapter == null) {
            return null;
        }
        return new WrappedResource(this.resources, tabClickAdapter);
    }

    @Override
    public final Loader build(LoaderRegistry loaderRegistry) {
        return new ResourceIdLoader(this.resources, TabSelectAdapter.INSTANCE);
    }
}
