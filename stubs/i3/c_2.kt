package i3

/** Stand-in for Play Core's install-status listener registry (AppUpdateListenerRegistry; Play Core is not served). */
class c_2
