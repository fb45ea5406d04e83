package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.provider.Settings;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Stand-in for the UMP consent SDK's hashed device id (the SDK is not served): the MD5 of the Android id, in hex capitals. */
public final class zzcm {
    public static String zza(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // A null ANDROID_ID is hashed as the text "null". getBytes uses the platform's default
            // charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(id).getBytes());
            // BigInteger drops leading zero bytes, so %032X pads the result back to 32 hex digits.
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
