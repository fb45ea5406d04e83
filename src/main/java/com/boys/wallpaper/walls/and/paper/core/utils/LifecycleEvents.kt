package com.boys.wallpaper.walls.and.paper.core.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Calls [observer] each time [lifecycleOwner] passes [onEvent], while this composable is shown. */
@Composable
fun OnLifecycleEvent(onEvent: Lifecycle.Event, lifecycleOwner: LifecycleOwner, observer: () -> Any?) {
    // Keyed on the owner only. A changed event or observer takes effect only when the owner
    // changes.
    DisposableEffect(lifecycleOwner) { LifeCycleEvent(lifecycleOwner, onEvent, observer, this) }
}

/** The body of OnLifecycleEvent's effect: observes [owner] until [scope] is disposed. */
fun LifeCycleEvent(
    owner: LifecycleOwner,
    event: Lifecycle.Event,
    observer: () -> Any?,
    scope: DisposableEffectScope,
): DisposableEffectResult {
    // Every other event is ignored, and the observer's result is discarded.
    val lifecycleObserver = LifecycleEventObserver { _, passed -> if (passed == event) observer() }
    // addObserver replays the events up to the current state, so an event already passed fires at
    // once.
    owner.lifecycle.addObserver(lifecycleObserver)
    // Removes the observer when the composable leaves, so it is never called after that.
    return scope.onDispose { owner.lifecycle.removeObserver(lifecycleObserver) }
}
