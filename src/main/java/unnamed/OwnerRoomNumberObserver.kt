/*
 * Handles LiveData updates for the owner room-number screen; param picks one branch, which
 * rebuilds the room adapter, forwards an allotment response to the view model, or updates text and
 * visibility on the activity binding. Each branch casts the value to its expected type and, except
 * branch 3, does nothing on null.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.dormelor.pay.R
import com.dormelor.pay.networks.responses.OwnerRoomNumberResponse
import com.dormelor.pay.ui.activities.OwnerRoomNumberActivity
import com.dormelor.pay.ui.adapters.OwnerRoomNumberAdapter

// param selects which observed value this instance handles
class OwnerRoomNumberObserver(private val activity: OwnerRoomNumberActivity, private val param: Int): Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (param) {
            0 -> {
                val data = value as ArrayList<RoomNumberModel>?
                if (data != null) {
                    // A non-null list replaces the adapter, wires three OwnerRoomNumberHandler
                    // instances with codes 1 to 3 and copies the current unit room id before
                    // attaching it.
                    activity.roomUnitAdapter = OwnerRoomNumberAdapter(activity, data)
                    activity.roomUnitAdapter?.blockViewListener = OwnerRoomNumberHandler(activity, 1)
                    activity.roomUnitAdapter?.selectedItemListener = OwnerRoomNumberHandler(activity, 2)
                    activity.roomUnitAdapter?.currentUnitRoomId = activity.viewModel.currentUnitRoomId
                    activity.binding.roomNumberRecyclerView.adapter = activity.roomUnitAdapter
                    activity.binding.confirmRoomNumberButtonCV.bind(OwnerRoomNumberHandler(activity, 3))
                }
            }
            1 -> {
                (value as ApiResponse?)?.also { response ->
                    activity.viewModel.handleBookingRoomAllotmentResponse(response)
                }
            }
            2 -> {
                (value as OwnerRoomNumberResponse?)?.also { response ->
                    activity.autoSelectedScrollItem(response.data.units.isNotEmpty())
                    // The remaining count comes from the view model's booking allotment value, not
                    // from this response.
                    activity.binding.leftNumberTextView.text = String.format(activity.getString(R.string.title_format_room_left_number, activity.viewModel.bookingRoomAllotment.value?.data?.roomAvailable))
                }
            }
            3 -> {
                // Ignores the observed value: an empty master room list picks the empty-data title
                // and subtitle, a non-empty or null list the not-found ones.
                activity.binding.emptyTitleTextView.text = if (activity.viewModel.masterRoomDatas.value?.isEmpty() == true) activity.getString(R.string.title_room_number_empty_data) else activity.getString(R.string.title_room_number_not_found)
                activity.binding.emptySubTitleTextView.text = if (activity.viewModel.masterRoomDatas.value?.isEmpty() == true) activity.getString(R.string.msg_add_room_number_empty) else activity.getString(R.string.msg_suggestion_room_number_not_found)
            }
            // Branch 4 drives the loading view and any other param the empty result view, VISIBLE
            // on true and GONE on false.
            4 -> {
                (value as Boolean?)?.also { isEmptyData ->
                    activity.binding.loadingView.visibility = if (isEmptyData) View.VISIBLE else View.GONE
                }
            }
            else -> {
                (value as Boolean?)?.also { isEmptyData ->
                    activity.binding.emptyResultView.visibility = if (isEmptyData) View.VISIBLE else View.GONE
                }
            }
        }
    }

}
