package app.splash

import app.base.LazyDrawerItems
import app.base.ViewEffect
import app.base.UiState

/** The splash screen's events. */
sealed class DrawerItem : LazyDrawerItems() {
    object Start : DrawerItem()
}

/** The splash screen has shown long enough. */
object SplashDone : ViewEffect

/** The splash screen's only state. */
object SplashEffects : UiState

/** The event the splash screen starts with. */
object SplashEffect {
    val instance: LazyDrawerItems = DrawerItem.Start
}
