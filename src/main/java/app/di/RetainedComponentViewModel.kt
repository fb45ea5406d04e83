package app.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.wallpaper.holder.MultiHolder

/** Kept across configuration changes; its holder keeps the activity's creation extras. */
class RetainedComponentViewModel : ViewModel() {
    /**
     * Created once per activity ViewModelStore, so it outlives configuration changes.
     */
    val holder = MultiHolder(0)
}

/** Creates the [RetainedComponentViewModel] of [activity]. */
class RetainedComponentFactory(val activity: ComponentActivity, val kind: Int) : ViewModelProvider.Factory {
    /**
     * Returns a new RetainedComponentViewModel whatever class is asked for. activity and kind are
     * not read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RetainedComponentViewModel() as T
}
