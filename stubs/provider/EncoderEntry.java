package provider;

import com.bumptech.glide.load.ResourceEncoder;

/** Stand-in for Glide's ResourceEncoderRegistry.Entry (private): an encoder for one resource class. */
public final class EncoderEntry {
    /**
     * This entry has no handles(Class) check, which Glide's entry uses to match subclasses.
     */
    public final Class<?> resourceClass;
    public final ResourceEncoder encoder;

    public EncoderEntry(Class<?> resourceClass, ResourceEncoder encoder) {
        this.resourceClass = resourceClass;
        this.encoder = encoder;
    }
}
