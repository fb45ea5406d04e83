/*
 * Keeps an ordered list of registrations and answers two lookups while holding the instance lock.
 * One finds the first encoder whose resource class accepts a given class. The other finds the
 * distinct resource classes reachable from a data class toward a wanted type.
 */
package app.imaging;

import java.util.ArrayList;

import com.bumptech.glide.load.ResourceEncoder;

import provider.EncoderEntry;

public final class TranscoderRegistry {
    public final ArrayList entries;

    public TranscoderRegistry(int kind) {
        switch(kind){
            case 1:
                this.entries = new ArrayList();
                break;
            default:
                this.entries = new ArrayList();
        }
    }

    /**
     * The order of entries decides the winner: the first match is returned, and null means no
     * registered class is a supertype of cls.
     */
    public synchronized ResourceEncoder findEncoder(Class cls) {
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry entry = (EncoderEntry) entries.get(i);
            if (entry.resourceClass.isAssignableFrom(cls)) {
                return entry.encoder;
            }
        }
        return null;
    }

    public synchronized ArrayList findTranscodeClasses(Class dataClass, Class resourceClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // A data class that already is the wanted type needs no transcoding, so only that class is
        // returned. Otherwise, for data Bitmap and wanted Drawable, a registration from Bitmap to
        // BitmapDrawable adds BitmapDrawable once, in registration order.
        if (resourceClass.isAssignableFrom(dataClass)) {
            arrayList.add(resourceClass);
            return arrayList;
        }
        for (TranscoderRegistration transcoderRegistration : (ArrayList<TranscoderRegistration>) entries) {
            if (transcoderRegistration.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(transcoderRegistration.resourceClass) && !arrayList.contains(transcoderRegistration.resourceClass)) {
                arrayList.add(transcoderRegistration.resourceClass);
            }
        }
        return arrayList;
    }
}
