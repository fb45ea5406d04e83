package app.detail.ui

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.boys.wallpaper.walls.and.paper.R
import com.canhub.cropper.CropImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the cropper. CropImageView sets its own layout params in each onLayout; the layout request
 * that makes is dropped while this frame lays it out, so that one layout does not ask for the next.
 */
private class CropFrame(context: Context) : FrameLayout(context) {
    /**
     * True only while super.onLayout runs.
     */
    private var layingOut = false

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        layingOut = true
        super.onLayout(changed, left, top, right, bottom)
        layingOut = false
    }

    override fun requestLayout() {
        if (!layingOut) super.requestLayout()
    }
}

/**
 * The view must come from createCropImageView, a FrameLayout whose first child is the cropper. Any
 * other view throws ClassCastException.
 */
private fun cropper(view: View) = (view as FrameLayout).getChildAt(0) as CropImageView

/** The cropper of the crop screen: a free rectangle with guidelines, no auto zoom. */
fun createCropImageView(context: Context): View = CropFrame(context).apply {
    addView(CropImageView(context).apply {
        // With auto zoom off, the image keeps its scale when the crop window is made small.
        isAutoZoomEnabled = false
        cropShape = CropImageView.CropShape.RECTANGLE
        guidelines = CropImageView.Guidelines.ON
    })
}

/**
 * Replaces the shown image. The view must come from createCropImageView.
 */
fun updateCropImageView(view: View, bitmap: Bitmap) = cropper(view).setImageBitmap(bitmap)

/** The selected part of the image, at its own size; null when the crop fails. */
suspend fun getCroppedBitmap(view: View): Bitmap? = withContext(Dispatchers.Default) {
    // Runs on Dispatchers.Default. Any exception is printed here and never reaches the caller.
    runCatching { cropper(view).getCroppedImage(0, 0, CropImageView.RequestSizeOptions.NONE) }
        .onFailure { it.printStackTrace() }.getOrNull()
}

/** Asks where the cropped wallpaper goes: the home screen, the lock screen or both. */
@Composable
fun AlertDialogs(
    onHome: () -> Unit,
    onLock: () -> Unit,
    onBoth: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
    showCancel: Boolean,
) {
    // Cancel shows only when showCancel is true. Back press or an outside tap still calls
    // onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Set wallpaper") },
        text = {
            Column {
                TextButton(onHome) { Text(stringResource(R.string.home_screen)) }
                TextButton(onLock) { Text(stringResource(R.string.lock_screen)) }
                TextButton(onBoth) { Text(stringResource(R.string.home_and_lock)) }
            }
        },
        confirmButton = { if (showCancel) TextButton(onCancel) { Text("Cancel") } },
    )
}

@Composable
fun ProgressDialog(onDismiss: () -> Unit, message: String) {
    // Back press or an outside tap calls onDismiss. The dialog stays until the caller stops
    // composing it.
    Dialog(onDismissRequest = onDismiss) {
        Row(Modifier.padding(20.dp), verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator()
            Text(message, Modifier.padding(start = 16.dp))
        }
    }
}
