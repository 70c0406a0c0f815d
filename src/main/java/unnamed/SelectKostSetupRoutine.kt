/*
 * Initializes a SelectKostActivity in a fixed order: it processes the intent, then sets up
 * observers and views, and only then requests the kost list.
 */
package unnamed

import com.weldelin.dabang.feature.broadcastChat.ui.activities.SelectKostActivity

fun SelectKostSetupRoutine(activity: SelectKostActivity) {
    activity.viewModel.processIntentFromBCPage(activity.intent)
    activity.registerObserver()
    activity.setupToolbarView()
    activity.setupSearchBar()
    activity.setupSwipeRefresh()
    activity.setupRecyclerView()
    with(activity.binding) {
        divider.bind { }
        // The select button starts out disabled.
        selectKostBtn.bind { isEnabled = false }
    }
    activity.viewModel.getKost()
}
