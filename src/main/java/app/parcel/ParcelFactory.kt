/*
 * Rebuilds objects from a Parcel for fourteen numbered kinds plus a Bundleable fallback, with kind
 * fixed at construction. Some branches read every field inline in the writer's order. Others let
 * the type's own constructor or creator read, then read trailing fields themselves.
 * createFromParcel and newArray must keep the same kind numbering.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.parcel

import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import state.ListState
import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.fragment.app.a0_2
import androidx.fragment.app.b_2
import androidx.fragment.app.c_2
import androidx.fragment.app.f0_2
import androidx.fragment.app.j0
import androidx.versionedparcelable.ParcelImpl
import com.facebook.ads.internal.util.parcelable.WrappedParcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import coil.memory.MemoryCache
import selection.SavedSelection
import bundle.Bundleable
import java.util.LinkedHashMap

// One creator shared by several parcelable types; kind selects the type it builds.
class ParcelFactory(val kind: Int) :
    Parcelable.Creator<Any> {
    /**
     * Parcel reads have no field tags, so each branch must match the writer's types, count and
     * order exactly; one read too many or too few shifts every later value.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> ParcelImpl.CREATOR.createFromParcel(parcel)
        // Uris and Rects may come back null, but a null float array makes the !! throw; error must
        // have been written as a Serializable Exception or null.
        1 -> CropImage.ActivityResult(
            originalUri = parcel.readParcelable<Uri>(Uri::class.java.classLoader),
            uriContent = parcel.readParcelable<Uri>(Uri::class.java.classLoader),
            error = parcel.readSerializable() as Exception?,
            cropPoints = parcel.createFloatArray()!!,
            cropRect = parcel.readParcelable<Rect>(Rect::class.java.classLoader),
            wholeImageRect = parcel.readParcelable<Rect>(Rect::class.java.classLoader),
            rotation = parcel.readInt(),
            sampleSize = parcel.readInt(),
        )
        // Positional constructor call: the argument order must match both the CropImageOptions
        // parameter list and the write order. Enum fields are stored by name, so renaming an enum
        // constant breaks parcels written before the rename.
        2 -> CropImageOptions(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            CropImageView.CropShape.valueOf(parcel.readString()!!),
            CropImageView.CropCornerShape.valueOf(parcel.readString()!!),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            CropImageView.Guidelines.valueOf(parcel.readString()!!),
            CropImageView.ScaleType.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.let {
                // A nullable Int is a presence flag followed by the value only when present: ints
                // [1, 42] give 42, while [0] gives null and consumes one int, so the next argument
                // starts right after the flag.
                when {
                    it.readInt() == 0 -> null
                    else -> it.readInt()
                }
            },
            parcel.readParcelable<Uri>(CropImageOptions::class.java.classLoader),
            Bitmap.CompressFormat.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            CropImageView.RequestSizeOptions.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readParcelable<Rect>(CropImageOptions::class.java.classLoader),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.let {
                // The four trailing nullable ints use the same flag-then-value layout, each taking
                // one or two ints.
                when {
                    it.readInt() == 0 -> null
                    else -> it.readInt()
                }
            },
            parcel.let {
                when {
                    it.readInt() == 0 -> null
                    else -> it.readInt()
                }
            },
            parcel.let {
                when {
                    it.readInt() == 0 -> null
                    else -> it.readInt()
                }
            },
            parcel.let {
                when {
                    it.readInt() == 0 -> null
                    else -> it.readInt()
                }
            },
        )
        // The wrapper reads its own contents from the parcel.
        3 -> WrappedParcelable(parcel)
        // The constructor consumes its part first; position is the int that follows it, so the
        // writer must put position last.
        4 -> ListState(parcel).apply { position = parcel.readInt() }
        5 -> b_2(parcel)
        6 -> c_2(parcel)
        7 -> a0_2().apply { e = parcel.readString(); h = parcel.readInt() }
        // createStringArrayList, createTypedArray and createTypedArrayList return null when the
        // writer stored a null; the typed ones hand each element to the given CREATOR.
        8 -> f0_2().apply {
            e = parcel.createStringArrayList()
            h = parcel.createStringArrayList()
            i = parcel.createTypedArray(b_2.CREATOR)
            j = parcel.readInt()
            k = parcel.readString()
            l = parcel.createStringArrayList()
            m = parcel.createTypedArrayList(c_2.CREATOR)
            n = parcel.createTypedArrayList(a0_2.CREATOR)
        }
        9 -> j0(parcel)
        // The Intent sits behind an int flag: 0 means no data and nothing more is read, any other
        // value means Intent.CREATOR reads one.
        10 -> ActivityResult(
            resultCode = parcel.readInt(),
            data = if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(
                parcel
            ),
        )
        // fillInIntent may be null, but a null intentSender throws at the !!; both flag ints come
        // after the two parcelables.
        11 -> IntentSenderRequest(
            intentSender = parcel.readParcelable<IntentSender>(
                IntentSender::class.java.classLoader,
            )!!,
            fillInIntent = parcel.readParcelable<Intent>(
                Intent::class.java.classLoader,
            ),
            flagsValues = parcel.readInt(),
            flagsMask = parcel.readInt(),
        )
        // Layout is the key, an entry count, then that many key/value pairs. Count 2 with a, 1, b,
        // 2 gives {a=1, b=2} in that order; count 0 reads nothing more, a repeated key keeps the
        // later value, and a negative count makes LinkedHashMap throw IllegalArgumentException.
        12 -> {
            val key = parcel.readString()!!
            val size = parcel.readInt()
            val map = LinkedHashMap<String, String>(size)
            for (i in 0 until size) {
                map[parcel.readString()!!] = parcel.readString()!!
            }
            MemoryCache.Key(key, map)
        }
        // selected is one byte read after the constructor's fields; any nonzero byte means true.
        13 -> SavedSelection(parcel).apply {
            selected = parcel.readByte().toInt() != 0
        }
        else -> Bundleable(parcel)
    }

    /**
     * Each branch allocates an array of the concrete element type for that kind; the cast to
     * Array<Any?> succeeds because JVM arrays are covariant, but storing an object of another type
     * throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<ParcelImpl>(size)
        1 -> arrayOfNulls<CropImage.ActivityResult>(size)
        2 -> arrayOfNulls<CropImageOptions>(size)
        3 -> arrayOfNulls<WrappedParcelable>(size)
        4 -> arrayOfNulls<ListState>(size)
        5 -> arrayOfNulls<b_2>(size)
        6 -> arrayOfNulls<c_2>(size)
        7 -> arrayOfNulls<a0_2>(size)
        8 -> arrayOfNulls<f0_2>(size)
        9 -> arrayOfNulls<j0>(size)
        10 -> arrayOfNulls<ActivityResult>(size)
        11 -> arrayOfNulls<IntentSenderRequest>(size)
        12 -> arrayOfNulls<MemoryCache.Key>(size)
        13 -> arrayOfNulls<SavedSelection>(size)
        else -> arrayOfNulls<Bundleable>(size)
    } as Array<Any?>
}
