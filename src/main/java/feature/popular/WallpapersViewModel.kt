package feature.popular

/** The popular tab's view model, its states and events, under the names this package uses. */
typealias WallpapersViewModel = app.home2.HomeViewModel
typealias PopularState = app.home2.HomeState
typealias PopularEvent = app.home2.HomeEvent
