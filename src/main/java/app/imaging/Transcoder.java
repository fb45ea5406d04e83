/*
 * Single-method contract for turning one Glide resource into another, using the given options.
 */
package app.imaging;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface Transcoder {
    Resource transcode(Resource resource, Options options);
}
