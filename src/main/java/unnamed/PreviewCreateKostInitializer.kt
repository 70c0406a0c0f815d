/*
 * Runs the preview screen's setup in order: the owner login check and intent parsing first, then
 * view and observer setup, and the preview stage check last.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import com.weldelin.dabang.ui.activities.createkost.PreviewCreateKostActivity

class PreviewCreateKostInitializer(
    private val activity: PreviewCreateKostActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            doCheckOwnerLogin()
            viewModel.checkIntent(intent)

            setupSwipeRefreshLayout()
            setupToolbarView()
            registerObserver()
            setupRecyclerView()

            // This runs after registerObserver, so observers are already registered when the
            // stages are checked.
            viewModel.checkPreviewStages()
        }
    }
}
