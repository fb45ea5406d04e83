package app.ui.navigation

/** An option handed to MenuActionHandler kind 7; ROUTE opens the route its key names. */
enum class PickedOption(val key: Any?) {
    /**
     * ROUTE's key is the string "home", the route it opens.
     */
    ROUTE("home"),
}
