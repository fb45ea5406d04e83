package navigation

/** An entry of the drawer's list variant; its id is the route id handed to navigate. */
data class NavItem(val id: Int?)
