/*
 * Handles a favorite ("love") response for the search screen. A failure shows an error toast. A
 * success updates the main or cluster list, hides loading, and may show a favorites hint. Both
 * outcomes are tracked.
 */
package unnamed

import android.widget.Toast
import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.network.responses.LoveResponse

suspend fun loveResultCoroutine(activity: MainSearchActivity, response: LoveResponse)  {
    // Responses with any request code other than 7 are ignored completely.
    if (response.requestCode == 7) {

        when (response.isStatus) {
            false -> {
                Toast.makeText(activity, "Gagal menyukai property, mohon coba kembali", Toast.LENGTH_SHORT).show()
                activity.viewModel.trackUserSubmitFavorite(activity, response.isStatus, response.success, activity.selectedProperty)
            }
            else -> {
                // The list that gets updated depends on whether the screen is in cluster mode. The
                // update's result decides whether the hint below may be shown.
                val success = when (activity.isClusterMode) {
                    false -> activity.viewModel.loadLoveMainProperty(response)
                    else -> activity.viewModel.loadLoveClusterProperty(response)
                }

                activity.dismissMainLoading()
                // The match is case-insensitive, so "LOVE" also counts. Other values, such as an
                // unlove, skip this extra tracking.
                if (response.success.equals("love", true)) {
                    activity.trackFavoriteProperty(response)
                    activity.dabangApp.sendNewEventToFirebase("Love_On_List", "SearchResult", "loved")
                }

                val loveCount = activity.dabangApp.sessionManager.loveCount
                // The hint appears only while the stored count is below 3. Counts 0, 1 and 2 each
                // show it and then increment, so after the third time the count is 3 and the hint
                // stops.
                if (loveCount < 3 && success == true) {
                    val message = when { activity.isMarketplace() -> activity.getString(R.string.kos_can_be_seen_in_favorites)
                        else -> activity.getString(R.string.apartment_can_be_seen_in_favorites) }
                    activity.showToast(message)
                    activity.dabangApp.sessionManager.loveCount = loveCount + 1
                }

                // This is the same tracking call as in the failure branch, so every handled
                // response is tracked exactly once.
                activity.viewModel.trackUserSubmitFavorite(activity, response.isStatus, response.success, activity.selectedProperty)

            }
        }
    }
}
