package app.home

/** The categories tab's refresh: the list is loaded again from its first page. */
object RefreshCategories : ResultBase()

/** The categories tab's closing event; nothing is to be done for it. */
object DrawerItemClose : ResultBase()
