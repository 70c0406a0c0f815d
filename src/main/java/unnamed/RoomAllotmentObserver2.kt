/*
 * Observes LiveData for the room allotment fragment, with mode choosing how each value is applied:
 * 0 hands an ApiResponse to the view model, 1 shows the available-room count and the unit
 * highlight, and other modes rebuild the room list adapter. A null value does nothing in every
 * mode.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.dormelor.pay.R
import com.dormelor.pay.networks.responses.OwnerRoomNumberResponse
import com.dormelor.pay.ui.adapters.OwnerRoomNumberAdapter
import com.dormelor.pay.ui.fragments.ProcessTenantContractRoomAllotmentFragment

class RoomAllotmentObserver2(
    private val fragment: ProcessTenantContractRoomAllotmentFragment,
    private val mode: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> (value as ApiResponse?)?.let(fragment.viewModel::handleBookingRoomAllotmentResponse)
            1 -> (value as OwnerRoomNumberResponse?)?.let { response ->
                fragment.binding.processContractRemainingRoom.text = fragment.getString(
                    R.string.title_available_room_format,
                    response.data.roomAvailable
                )
                // highlightCurrentUnit gets true only when the response lists at least one unit.
                fragment.highlightCurrentUnit(response.data.units.isNotEmpty())
            }
            else -> (value as ArrayList<OwnerRoomNumberOnGoingItem>?)?.let { items ->
                val context: Context = fragment.requireContext()
                // Each emission replaces the adapter; its listeners and current unit id are set
                // before it is attached to the list, so the list never shows it half set up.
                fragment.roomNumberAdapter = OwnerRoomNumberAdapter(context, items, true)
                fragment.roomNumberAdapter?.setBlockViewListener(RoomAllotmentCallbacks(fragment, 7))
                fragment.roomNumberAdapter?.setSelectedItemListener(RoomAllotmentCallbacks(fragment, 1))
                fragment.roomNumberAdapter?.setAddRoomListener(OpenRoomAllotmentAction(fragment, 0))
                fragment.roomNumberAdapter?.setCurrentUnitRoomId(fragment.viewModel.getCurrentUnitRoomId())
                fragment.binding.processContractRoomList.adapter = fragment.roomNumberAdapter
            }
        }
    }
}
