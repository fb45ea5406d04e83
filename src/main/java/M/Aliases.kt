package M

typealias a_2 = androidx.core.internal.view.SupportMenuItem
