package androidx.core.view

typealias o_2 = MenuProvider
