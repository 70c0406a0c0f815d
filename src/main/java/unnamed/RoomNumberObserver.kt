/*
 * Reacts to observed values for the change-room-number screen, and the constructor's kind picks
 * which value this instance handles: a loading flag, title texts, an available count, API
 * responses, the room list or an update result. Each branch casts the untyped value to its
 * expected type and turns null into a neutral default or ignores it. API responses go to the view
 * model. The room list becomes radio states in the adapter, and the confirm button is then
 * rebound. Each instance serves one kind only.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerChangeRoomNumberActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import unnamed.SendButtonStateBinder

class RoomNumberObserver(private val activity: OwnerChangeRoomNumberActivity, private val kind: Int) : Observer<Any> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                // Null or false hides the loading view, and only true shows it.
                val isLoading = t as Boolean?
                activity.binding.loadingView.visibility = if (isLoading == true) View.VISIBLE else View.GONE
            }
            // A null title shows as empty text.
            1 -> activity.binding.titleSelectRoomTextView.text = (t as String?) ?: ""
            2 -> activity.binding.tenantInfoTextView.text = activity.getString(R.string.feature_manage_contract_title_tenant_room_number, (t as String?) ?: "")
            // A null count is formatted as 0.
            3 -> activity.binding.availableTextView.text = activity.getString(R.string.feature_manage_contract_title_available_room_number, (t as Int?) ?: 0)
            4 -> {
                // Null responses are ignored and not forwarded to the view model.
                val response = t as ApiResponse? ?: return
                activity.viewModel.handleBookingRoomAllotmentResponse(response)
            }
            5 -> {
                // A null list becomes empty, which then shows the empty state below.
                val rooms = (t as List<RoomNumberModel>?) ?: arrayListOf()
                val states = rooms.map { model ->
                    val selectedId = activity.viewModel.selectedRoom?.id ?: 0
                    RadioCVState().apply {
                        id = model.id
                        // The label joins name and floor with a space, so name A1 and floor 2 give
                        // "A1 2".
                        radioDescription = model.name + " " + model.floor
                        isRadioSelected = model.id == selectedId
                        isEnabled = true
                    }
                }
                // The adapter is cleared before the single component replaces its list. When the
                // adapter is null, nothing is cleared or shown.
                activity.itemAdapter?.clear()
                activity.itemAdapter?.let { adapter ->
                    // An empty list shows the empty state, otherwise the rooms as radio options.
                    val component = if (states.isEmpty()) activity.getEmptyState() else activity.getRadioState(states)
                    adapter.setNewList(mutableListOf(component))
                }
                val confirmButtonEnable = activity.viewModel.isConfirmButtonEnable()
                // The confirm button is rebound after each list change, using the view model's
                // enable check at that moment.
                activity.binding.confirmButton.bind(SendButtonStateBinder(activity, confirmButtonEnable, 9))
            }
            6 -> {
                val response = t as ApiResponse? ?: return
                activity.viewModel.handleUpdateRoomResponse(response)
            }
            else -> {
                // Any kind outside 0 to 6 handles the update result. Only true shows the success
                // toast and closes the screen, and null or false does nothing.
                val isSuccess = t as Boolean?
                if (isSuccess == true) {
                    activity.showToast(activity.getString(R.string.feature_manage_contract_msg_success_update_room))
                    activity.finishAfterValidate()
                }
            }
        }

    }
}
