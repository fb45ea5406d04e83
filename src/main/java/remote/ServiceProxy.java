/*
 * Client-side Binder proxy. Each call writes the interface token DESCRIPTOR and its arguments into
 * a pooled Parcel, makes a transact on the stored remote binder with a method code, rethrows any
 * exception the remote side wrote, and reads an int result. Boolean results treat any nonzero int
 * as true. Both Parcels are recycled in finally blocks, so they go back to the pool on success and
 * on exception alike. remote must be non-null before any call.
 */
package remote;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import android.support.customtabs.ICustomTabsCallback;

import parcel.ParcelWriter;

public final class ServiceProxy implements RemoteService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Sends only the callback binder, with code 3.
     */
    public final boolean queryFlag(ICustomTabsCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean result;
        try {
            // The token goes first so the receiving side can check that the caller speaks its
            // interface before reading anything else.
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongInterface(callback);
            // Flag 0 makes this a two-way call that blocks until the reply Parcel is filled.
            this.remote.transact(3, data, reply, 0);
            // readException must come before readInt: it consumes the reply's status header and
            // throws if the remote side reported an exception.
            reply.readException();
            result = reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    /**
     * Unlike the boolean calls, returns the raw reply int from code 8 without converting it.
     */
    public final int sendRequest(ICustomTabsCallback callback, String string, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongInterface(callback);
            // Argument order, callback then string then bundle, has to match the order the
            // receiving side reads them for this code.
            data.writeString(string);
            ParcelWriter.writeTyped(data, bundle);
            this.remote.transact(8, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Same callback-first layout as sendRequest, but carries only a Uri, with code 7.
     */
    public final boolean sendUri(ICustomTabsCallback callback, Uri uri) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongInterface(callback);
            ParcelWriter.writeTyped(data, uri);
            this.remote.transact(7, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Writes callback, uri and bundle in that order for code 11; the receiver reads them in the
     * same order.
     */
    public final boolean sendUriWithBundle(ICustomTabsCallback callback, Uri uri, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongInterface(callback);
            ParcelWriter.writeTyped(data, uri);
            ParcelWriter.writeTyped(data, bundle);
            this.remote.transact(11, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Takes no arguments but writes a fixed 0L after the token, with code 2.
     */
    public final boolean queryStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(0L);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
