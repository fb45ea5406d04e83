package androidx.lifecycle

/** The decompiled name of ViewModel, ConnectivityViewModel's superclass. */
typealias g0_2 = ViewModel
