/*
 * Has the view model process the intent first, then builds the header and fills the recycler view.
 */
package unnamed

import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.RentProvisionSubmissionActivity

suspend fun RentProvisionSubmissionActivity.setupCoroutine() {
    viewModel.processIntent(intent)
    setupHeader()
    setupRecyclerView()
    updateRecyclerView()
}
