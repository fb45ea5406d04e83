package g4

// The view-model factory type under the short name the destination bodies use.
typealias f_2 = androidx.lifecycle.ViewModelProvider.Factory
