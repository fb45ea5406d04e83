package feature.popular

/** Refresh (kind 0) or load the next page (any other kind) of the popular tab. */
class PopularPageAction(private val viewModel: app.popular.HomeViewModel, private val kind: Int) : () -> Unit {
    /**
     * Any kind other than 0, negative ones included, loads the next page.
     */
    override fun invoke() {
        viewModel.setEvent(if (kind == 0) app.popular.HomeEvent.Refresh else app.popular.HomeEvent.LoadNextPage)
    }
}
