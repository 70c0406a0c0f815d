/*
 * Initialises the search list screen in order: toolbar, intent data and text listener, then a
 * search with an empty query.
 */
package unnamed

import com.weldelin.dabang.ui.activities.createkost.SearchListActivity

class SearchListSetup(
    private val activity: SearchListActivity
) {
    operator fun invoke() {
        activity.setupToolbarView()
        activity.viewModel.processIntent(activity.intent)
        activity.setupSearchTextChangeListener()
        activity.search("")
    }
}
