/*
 * Runs the search screen's setup in sequence: observers, intent, adapter, listeners, remote-config
 * text, campus data, two tracking calls, then restoring the search text.
 */
package unnamed

import com.weldelin.dabang.SearchPointActivity

suspend fun RenderCoroutine8(searchPointActivity: SearchPointActivity) {
    // Copies the session manager's isEverShowActionMore flag into isPendingSearch before any other
    // setup runs.
    searchPointActivity.isPendingSearch = searchPointActivity.dabangApp.sessionManager.isEverShowActionMore
    searchPointActivity.registerObserver()
    searchPointActivity.processIntent()
    searchPointActivity.setupAdapter()
    searchPointActivity.setupListener()
    searchPointActivity.setupRemoteConfigTextView()
    searchPointActivity.loadCampusData()
    searchPointActivity.trackSearchName()
    searchPointActivity.trackLocationSearchVisited()
    searchPointActivity.restoreSearchText()
}
