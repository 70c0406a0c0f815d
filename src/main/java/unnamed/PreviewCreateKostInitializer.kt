package unnamed

import com.weldelin.dabang.ui.activities.createkost.PreviewCreateKostActivity

class PreviewCreateKostInitializer(
    private val activity: PreviewCreateKostActivity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        with(activity) {
            // The login check and the intent parsing run before any view setup, and the preview
            // stage check runs only after the observers are registered.
            doCheckOwnerLogin()
            viewModel.checkIntent(intent)

            setupSwipeRefreshLayout()
            setupToolbarView()
            registerObserver()
            setupRecyclerView()

            viewModel.checkPreviewStages()
        }
    }
}
