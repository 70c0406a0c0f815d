/*
 * Observes values for the property statistics screen, and kind picks how each value is read. Kind
 * 0 casts it to ApiResponse and hands it to the view model. Any other kind casts it to
 * PropertyMamiAdsResponse and fills the property adapter. Both branches ignore null values.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.feature.mamiads.entities.PropertyMamiAdsEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.responses.PropertyMamiAdsResponse
import com.weldelin.dabang.ui.activities.PropertyStatisticActivity

class PropertyStatisticObserver2(
    private val activity: PropertyStatisticActivity,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The nullable cast lets null through, but a value of another type throws
                // ClassCastException.
                val response = value as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleAdsPropertyResponse(response)
                }
            }
            else -> {
                val response = value as PropertyMamiAdsResponse?
                if (response != null) {
                    // Missing rooms count as zero, so the header check below fails for them.
                    val roomCount = response.rooms?.size ?: 0
                    val propertyPage = activity.viewModel.propertyPage
                    // The "all ads" header is only added on the first page when there is more than one room
                    if (propertyPage == 1 && roomCount > 1) {
                        activity.propertyAdapter.addItem(
                            PropertyMamiAdsEntity(roomName = activity.getString(R.string.title_all_ads))
                        )
                    }
                    // Rooms are appended after the header, if one was added; for example, page 1
                    // with 3 rooms gives the header followed by 3 items.
                    activity.propertyAdapter.addItems(response.rooms ?: ArrayList())
                    // The choose button is shown on every non-null response, even one with no
                    // rooms.
                    activity.binding.chooseButtonView.visibility = View.VISIBLE
                }
            }
        }
    }
}
