package viewmodel

/** The name the drawer shell and the graph give the shared view model. */
typealias SharedViewModel = shared.SharedViewModel
