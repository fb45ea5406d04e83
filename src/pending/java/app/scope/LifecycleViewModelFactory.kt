package app.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.util.ComponentUtils
import kotlin.reflect.KClass

/**
 * Ignores the extras and builds every ViewModel through ComponentUtils.newViewModel from the Java
 * class.
 */
object LifecycleViewModelFactory: ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = ComponentUtils.newViewModel(modelClass.java) as T
}
