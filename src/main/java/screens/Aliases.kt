package screens

// The destinations under the names the navigation graph registers them by.
typealias HomeContent = app.ui.navigation.ComposeContentLambda
typealias ScreenContent = app.ui.navigation.NavGraphContentLambda
typealias SecondaryScreen = app.ui.navigation.Routes
