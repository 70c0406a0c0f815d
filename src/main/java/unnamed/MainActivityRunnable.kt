/*
 * Runs one of two MainActivity tasks chosen by a kind code. Code 0 reports the launching intent's
 * link to Firebase as a campaign, and any other code switches the activity to the chat page of the
 * bottom navigation.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.lib.core.tracker.firebase.FirebaseTracker
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.views.BottomNavigationView
import com.weldelin.template.network.ListURLs

class MainActivityRunnable(
    private val activity: MainActivity, private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = activity
                // Links with a valid app scheme or from the live web host are tracked as an organic campaign
                if (UtilsHelper.isStartWithValidScheme(activity.intent.data?.scheme) || activity.intent.data?.host == ListURLs.HOST_WEB_LIVE) {
                    val source = FirebaseTracker()
                    // The full link string is sent as the campaign, tagged organic,
                    // google_app_indexing and search.
                    source.sendCampaign(
                        this.activity.intent.data.toString(),
                        "organic",
                        "google_app_indexing",
                        "search",
                    )
                }
            }

            else -> {
                val activity = activity
                activity.navigateToPage(BottomNavigationView.ARG_CHAT)
            }
        }
    }

}
