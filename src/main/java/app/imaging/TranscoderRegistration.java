/*
 * Immutable record that pairs a data class and a resource class with the transcoder that converts
 * between them, as read by the registry's class lookup.
 */
package app.imaging;

public final class TranscoderRegistration {
    public final Class<?> dataClass;
    public final Class<?> resourceClass;
    public final Transcoder transcoder;

    public TranscoderRegistration(Class<?> dataClass, Class<?> resourceClass, Transcoder transcoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcoder = transcoder;
    }
}
