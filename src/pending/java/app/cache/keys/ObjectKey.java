package app.cache.keys;

import L2.h_2;

import java.security.MessageDigest;

import p2.e_2;

public final class ObjectKey implements e_2 {
    public final Object object;

    /**
     * A null object is rejected here, which lets equals, hashCode and the digest dereference it
     * without checks.
     */
    public ObjectKey(Object object) {
        h_2.c(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public final void a(MessageDigest messageDigest) {
        // The digest uses toString, so objects that are unequal but print the same give equal
        // digests.
        messageDigest.update(this.object.toString().getBytes(e_2.a));
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) o).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + "}";
    }
}
