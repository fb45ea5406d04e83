package app.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Stand-in for androidx.core's merged view runnables (kind 4: SoftwareKeyboardControllerCompat's show). */
class ViewRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }
}
