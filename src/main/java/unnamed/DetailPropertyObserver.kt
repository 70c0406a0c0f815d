/*
 * Observes four kinds of value for the property detail screen, picking a branch by the type code
 * given at construction. Each branch casts the untyped value to what it expects. A room model
 * fills the header views, and a flag toggles the loading view. A text sets the waiting status, and
 * an API response goes back to the activity's view model.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder
import com.dormelor.pay.ui.activities.DetailPropertyActivity

class DetailPropertyObserver(
    private val activity: DetailPropertyActivity,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                val data = it as RoomModel
                activity.apply {
                    setViewEmpty(data)
                    val binding = this.binding
                    // A missing photo or small URL becomes an empty string through orEmpty before
                    // loading.
                    binding.imageView.loadImageUrlWithPlaceHolder(data.photo?.small.orEmpty())
                    binding.namePropertyTextView.text = data.roomTitle
                    binding.labelBookingListTotalTextView.text = data.getTotalWaitingRenterText()
                    binding.labelUpdateRoomAvailableTextView.text = data.getRoomAvailableText()
                }
            }
            1 -> {
                // This cast is not null-tolerant like the branches below, so a null value throws
                // here.
                it as Boolean
                activity.binding.loadingView.visibility =
                    if (it) View.VISIBLE else View.GONE
            }
            2 -> (it as String?)?.let {
                activity.binding.statusWaitingTextView.text = it
            }
            else -> (it as ApiResponse?)?.let {
                activity.viewModel.handleDetailRoomResponse(it)
            }
        }
    }
}
