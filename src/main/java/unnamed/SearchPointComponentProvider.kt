/*
 * Builds or returns one SearchPointActivity component chosen by kind: a Google client, the
 * suggestion scroll listener, Unit, the DabangApp, a Geocoder, a PlacesUtil, or the configured
 * suggestion list. The result is typed Any?, so users cast it to what their kind yields.
 */
package unnamed

import android.location.Geocoder
import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.googleapi.PlacesUtil
import com.weldelin.dabang.helper.LocationHelper
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

class SearchPointComponentProvider(val activity: SearchPointActivity, val kind: Int) :
    Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The activity is passed in all three argument positions, and loading is shown
                // only after the client is built.
                val client = LocationHelper.generateGoogleClient(activity, activity, activity)
                activity.showLoading()
                client
            }
            1 -> {
                activity.suggestionRecyclerViewScrollListener
            }
            2 -> {
                Unit
            }
            3 -> {
                activity.application as DabangApp
            }
            4 -> {
                Geocoder(activity)
            }
            5 -> {
                PlacesUtil(activity)
            }
            else -> {
                // Any kind outside 0 to 5 configures the suggestion RecyclerView with fixed size
                // and the same scroll listener kind 1 returns, then returns what
                // linearLayoutAdapter yields.
                activity.binding.suggestionResultRecyclerView.run {
                    setHasFixedSize(true)
                    addOnScrollListener(activity.suggestionRecyclerViewScrollListener)
                    linearLayoutAdapter(activity)
                }
            }
        }
    }

}
