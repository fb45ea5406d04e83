package app.host

/** The navigation controller under the name the root screen's body gives it. */
typealias HostContext = androidx.navigation.NavHostController
