package X2

import android.content.Context

/** Stand-in for an unidentified library class that MultiHolder's kind 24 builds from a Context. */
class k_2(val context: Context, val kind: Int)
