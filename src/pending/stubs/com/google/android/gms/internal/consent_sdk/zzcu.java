package com.google.android.gms.internal.consent_sdk;

import android.os.Build;

/** Stand-in for the UMP consent SDK's emulator check (the SDK is not served). */
public final class zzcu {
    public static boolean zza(boolean checkEmulator) {
        // With checkEmulator false the result is always false, and no Build field is read.
        return checkEmulator && (Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for"));
    }
}
