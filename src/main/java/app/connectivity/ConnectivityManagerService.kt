package app.connectivity

/** The name the view models take their connectivity source under. */
typealias ConnectivityManagerService = connectivity.ConnectivityContext
