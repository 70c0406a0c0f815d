/*
 * Runs one of several behaviours chosen by the kind given at construction, each casting its single
 * argument to a different type. Kinds 0, 3 and 4 react to a loading flag, an API response and a
 * room-type response. Kinds 5 to 7 and any other value fill in text, navigation bar, button and
 * the "all" radio item. Kinds 1 and 2 are installed by other kinds: 7 wires kind 1 to the button
 * and 4 wires kind 2 to each list item. All of them share the view model's roomTypeModel and
 * isAllPropertySelected.
 */
package unnamed

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.pprs.networks.responses.OwnerRoomTypeResponse
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.ui.activities.roomowner.RoomsWaitingListActivity
import com.weldelin.dabang.views.roomowner.RoomWaitingListCV
import com.dormelor.pay.ui.components.RadioButtonItemComponent

class RoomsWaitingListHandler(private val activity: RoomsWaitingListActivity, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(keyboardView: Any?) {
        // A kind that matches no branch, such as 8 or -1, falls through to the "all" radio item
        // setup.
        when (kind) {
            0 -> {
                // A null or false argument hides the loading view; only true shows it.
                val isLoading = keyboardView as Boolean?
                activity.binding.loadingView.isVisible = isLoading == true
            }

            1 -> {
                val view = keyboardView as View
                // Returns the current room type under extra_room_type and closes the activity; the
                // extra is null after "all" was chosen, because that choice clears roomTypeModel.
                val mReturnIntent = Intent()
                mReturnIntent.putExtra(
                    "extra_room_type",
                    activity.viewModel.roomTypeModel
                )
                activity.setResult(RESULT_OK, mReturnIntent)
                activity.finish()
            }

            2 -> {
                val container = keyboardView as RoomWaitingListCV
                // Picking a single room undoes an active "all" choice: the first adapter item
                // whose view is a RadioButtonItemComponent is rebound as unselected, and the safe
                // calls skip it when none exists.
                if (activity.viewModel.isAllPropertySelected) {
                    activity.viewModel.isAllPropertySelected = false
                    val component = activity.waitingRoomsAdapter.adapterItems
                        ?.firstOrNull { it.view is RadioButtonItemComponent }
                        ?.view as? RadioButtonItemComponent
                    component?.bind { state ->
                        state.isSelected = false
                    }
                    activity.viewModel.isAllPropertySelected = false
                }
                activity.bindSelectedRoomType()
                // The clicked item's own roomTypeModel becomes the selection that kind 1 later
                // returns.
                activity.viewModel.roomTypeModel = (container.state as RoomWaitingListCV.State).roomTypeModel
                container.bind { _ -> }
            }

            3 -> {
                val response = keyboardView as ApiResponse
                activity.viewModel.handleOwnerRoomTypeResponse(response)
            }

            4 -> {
                val response = keyboardView as OwnerRoomTypeResponse?
                if (response != null) {
                    // Each room type becomes one list component, preselected when it equals the
                    // current roomTypeModel and wired to kind 2 on click; identifiers are the
                    // hashCode as text, so room types with the same hashCode share one.
                    val waitingRoomCompoenentList = response.roomTypes?.map { roomType ->
                        ConstraintContainer.newComponent<RoomWaitingListCV, RoomWaitingListCV.State>(activity) {
                            roomTypeModel = roomType
                            isSelected = activity.viewModel.roomTypeModel == roomType
                            onItemClick = RoomsWaitingListHandler(activity, 2)
                        }.setIdentifier(roomType.hashCode().toString())
                    }
                    activity.waitingRoomsAdapter.add(waitingRoomCompoenentList)
                }
            }

            5 -> {
                val state = keyboardView as TextViewCV.State
                state.textColor = ColorPalette.TUNDORA
                state.textStyle = R.style.Body2
                state.text = activity.getString(R.string.active_kos_capable_to_select)
            }

            6 -> {
                val state = keyboardView as com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV.State
                state.titleToolbar = activity.getString(R.string.choose_youre_property)
                // Back is routed through the OnBackPressedDispatcher, so an enabled registered
                // callback handles it first.
                state.onBackListener = {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
                state.isShowDivider = true
            }

            7 -> {
                val state = keyboardView as
                        com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV.State
                state.isSinglePrimaryButton = true
                state.primaryButtonText = activity.getString(R.string.select_property)
                state.primaryButtonOnClickListener = RoomsWaitingListHandler(activity, 1)
            }

            else -> {
                val state = keyboardView as
                        com.dormelor.pay.ui.components.RadioButtonItemComponent.State
                state.key = "all"
                state.value = activity.getString(R.string.all_property)
                state.isSelected = activity.viewModel.isAllPropertySelected
                state.styleText = R.style.Body3
                state.textColor = ColorPalette.MINE_SHAFT
                // The click does nothing while "all" is already selected; otherwise it clears
                // roomTypeModel, rebinds the choose-room view with the hint and the null model,
                // and posts the adapter's item count as text, so 5 items give "5".
                state.onItemClick = {
                    if (!activity.viewModel.isAllPropertySelected) {
                        activity.viewModel.isAllPropertySelected = true
                        activity.viewModel.roomTypeModel = null
                        activity.viewModel.isAllPropertySelected = true
                        activity.binding.chooseRoomTypeView.bind { state ->
                            state.descriptionHint = activity.getString(R.string.select_room_waiting_list)
                        }
                        activity.binding.chooseRoomTypeView.bind { state ->
                            state.roomTypeModel = activity.viewModel.roomTypeModel
                        }
                        activity.viewModel.message.value = activity.waitingRoomsAdapter.itemCount.toString()
                    }
                }
            }
        }
    }
}
