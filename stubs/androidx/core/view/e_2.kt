package androidx.core.view

import android.content.ClipData
import android.view.ContentInfo

/** Stand-in for androidx.core's ContentInfoCompat.Compat (private): a ContentInfo's source, flags, clip and the info itself. */
interface e_2 {
    fun i(): Int
    fun g(): Int
    fun getClip(): ClipData
    fun h(): ContentInfo
}
