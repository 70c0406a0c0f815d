/*
 * Sets up the tenants waiting list screen in order: toolbar and title, list and selection views,
 * observers, intent handling, and then the list load.
 */
package unnamed

import com.weldelin.dabang.ui.activities.roomowner.TenantsWaitingListActivity

class TenantsWaitingListSetupAction(private val activity: TenantsWaitingListActivity) {
    operator fun invoke() {
        with(activity) {
            setupToolbar()
            bindTitleTextView()

            setupRecyclerView()
            bindSelectedItemView()
            bindButtonView()

            registerObserver()
            // The intent is processed before the list load is requested.
            viewModel.processIntent(intent)

            viewModel.loadTenantsWaitingList()
        }
    }
}
