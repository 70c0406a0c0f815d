/*
 * Runs the main fragment's first setup as a coroutine body. It loads remote config and builds the
 * toolbar, list, booking status and swipe refresh views. It may then reset weekly tracking and
 * records a homepage visit. It ends by wiring dev options, observers and the top section before
 * finishSetup.
 */
package unnamed

import com.weldelin.dabang.ui.fragments.MainFragment
import kotlinx.coroutines.CoroutineScope

class MainFragmentSetupCoroutine(
    @JvmField val fragment: MainFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = this.fragment
        MainFragment.`_access$loadRemoteConfigValue`(fragment)
        MainFragment.`_access$setupToolbar`(fragment)
        MainFragment.`_access$setupRecyclerView`(fragment)
        MainFragment.`_access$setupBookingStatusView`(fragment)
        MainFragment.`_access$setupSwipeRefreshLayout`(fragment)
        val currentDateSearchToDetail = fragment.getDabangApp().sessionManager.currentDateSearchToDetail
        // The one-week tracking reset runs only when both the search-to-detail date and the
        // detail-to-chat date are non-blank.
        if (!currentDateSearchToDetail.isBlank()) {
            val currentDateDetailToChat = fragment.getDabangApp().sessionManager.currentDateDetailToChat
            if (!currentDateDetailToChat.isBlank()) {
                MainFragment.`_access$resetOneWeekTracking`(fragment)
            }
        }
        val trackingHelper = fragment.getDabangApp().trackingHelper
        // With no tracking helper the homepage visit is not recorded; the login and owner flags
        // are read from the app.
        if (trackingHelper != null) {
            trackingHelper.trackingUserHomepage(fragment.getDabangApp().isLoggedIn, fragment.getDabangApp().isLoggedInOwner)
        }
        MainFragment.`_access$setDevOptionsNavigation`(fragment)
        MainFragment.`_access$registerObserver`(fragment)
        MainFragment.`_access$refreshTopSection`(fragment)
        fragment.finishSetup()
    }
}
