package nav

// androidx.navigation's classes under the names the navigation graph uses.
typealias GraphBuilder = androidx.navigation.NavGraphBuilder
typealias NavigationController = androidx.navigation.NavHostController
