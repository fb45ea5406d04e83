package k

import android.content.Context
import androidx.appcompat.view.ActionMode
import androidx.appcompat.view.SupportActionModeWrapper

/** Stand-in for appcompat's SupportActionModeWrapper with its wrapped mode `b` readable (mWrappedObject is package-private). */
class e_2(context: Context, val b: ActionMode) : SupportActionModeWrapper(context, b)
