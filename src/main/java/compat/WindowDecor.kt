package compat

/** The decompiled name of androidx.core's WindowCompat (setDecorFitsSystemWindows). */
typealias WindowDecor = androidx.core.view.WindowCompat
