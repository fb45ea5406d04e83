package androidx.lifecycle

/** The decompiled name of ViewModel, ConnectivityViewModel's superclass. */
typealias g0_2 = ViewModel

// The lifecycle classes under the short names the navigation graph uses.
typealias y_2 = LifecycleOwner
typealias p = Lifecycle.Event
