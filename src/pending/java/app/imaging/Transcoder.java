package app.imaging;

import load.DrawerItemCallbacks;

import engine.TabClickAdapter;

public interface Transcoder {
    /**
     * Turns one resource into another. Implementations here may return the input unchanged, or
     * null.
     */
    TabClickAdapter transcode(TabClickAdapter resource, DrawerItemCallbacks options);
}
