package androidx.lifecycle

// The lifecycle classes under the short names the first commit's files use.
typealias y_2 = LifecycleOwner
typealias p = Lifecycle.Event
