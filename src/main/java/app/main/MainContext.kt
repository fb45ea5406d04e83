package app.main

/** The shared view model under the name the root screen's body gives it. */
typealias MainContext = shared.SharedViewModel
