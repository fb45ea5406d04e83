package app.ui2

/**
 * Stand-in for androidx.activity.SystemBarStyle, whose scrim colours are internal to androidx.activity:
 * the colour of one system bar in light and in dark mode.
 */
class SystemBarStyle(val lightColor: Int, val darkColor: Int)
