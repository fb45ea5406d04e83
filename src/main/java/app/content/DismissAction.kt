package app.content

// Removes the first entry of the view model's paged list, if there is one.
class DismissAction(private val viewModel: WallpapersViewModel) : () -> Unit {

    override operator fun invoke() {
        viewModel.paging.permissions.apply {
            // The check keeps an empty list from throwing on removal.
            if (isNotEmpty()) {
                removeAt(0)
            }
        }
    }
}
