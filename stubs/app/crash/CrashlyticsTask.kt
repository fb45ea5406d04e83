package app.crash

/** Stand-in for Crashlytics' report-submitting step (an anonymous class): the controller it works for. */
class CrashlyticsTask(val controller: Any)
