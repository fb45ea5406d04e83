package app.ui.navigation

// Other names the navigation files give these classes.
typealias NavAction = ScreenAction
typealias LazyDrawerItems = NoArgFactory
typealias PendingNavigation = NavigationRunnable
