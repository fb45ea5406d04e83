package app.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/** A dispatcher handed to a view model (the IO and the main one). */
typealias DispatcherProvider = CoroutineDispatcher
