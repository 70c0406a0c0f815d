/*
 * Responds to the facilities-input activity's LiveData values. Types 0, 1 and the fallback pass
 * API responses to view model handlers, 2 tracks a finished step and closes the activity, 3
 * toggles the loading view, 4 reveals and wires the checklist form, and 5 shows a snackbar. Type 4
 * attaches InputFacilitiesCallback instances whose numbers select the handler for the keyboard,
 * the next button and each checklist.
 */
package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.KeyboardUtils
import com.weldelin.dabang.enums.PreviewStageNameEnum
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.ui.activities.createkost.InputFacilitiesActivity
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum
import android.os.Bundle
import android.os.Handler
import android.view.View

// The type selects which of the activity's LiveData values this observer handles.
internal class InputFacilitiesObserver(private val activity: InputFacilitiesActivity, private val type: Int) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(p1: Any?) {
        when (type) {
            0 -> activity.viewModel.handleAllFacilities(p1 as ApiResponse)
            1 -> activity.viewModel.handleInputKostFacilities(p1 as ApiResponse)
            2 -> {
                // Only true acts; false leaves the screen open and sends no events.
                if (p1 as Boolean) {
                    // The step is one past the stage index, so an index of 2 gives step 3, and
                    // that number goes to both trackers and Firebase.
                    val step = PreviewStageNameEnum.STAGE_FACILITIES.index + 1
                    // Edits and new listings use separate tracking events, though both still
                    // receive the isFromEdit flag.
                    if (activity.viewModel.isFromEdit) {
                        OwnerCreateKostTracker.trackAfterSuccessEditDataKost(
                            activity,
                            activity.viewModel.roomId,
                            activity.viewModel.propertyId,
                            step,
                            activity.viewModel.isFromEdit
                        )
                    } else {
                        OwnerCreateKostTracker.trackAfterSuccessCreateDataKost(
                            activity,
                            activity.viewModel.roomId,
                            activity.viewModel.propertyId,
                            step,
                            activity.viewModel.isFromEdit
                        )
                    }
                    val firebaseTracker = activity.firebaseTracker
                    val eventName = AnalyticEventName.APP_TAMBAH_KOS_NEXT.eventName
                    val bundle = Bundle()
                    bundle.putString("step", step.toString())
                    firebaseTracker.sendNewEventToFirebase(eventName, bundle)
                    // -1 is the value of Activity.RESULT_OK, reporting success to the caller.
                    activity.finishWithResult(-1)
                }
            }
            3 -> {
                val isLoading = p1 as Boolean
                activity.binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            4 -> {
                // The screen-view event is sent first, then the hidden layout and next button are
                // revealed.
                if (p1 as Boolean) {
                    OwnerCreateKostTracker.trackFacilitiesScreenViewed(
                        activity,
                        activity.viewModel.roomId,
                        activity.viewModel.propertyId,
                        activity.viewModel.isFromEdit
                    )
                    activity.binding.mainLayout.visibility = View.VISIBLE
                    activity.binding.nextButtonView.root.visibility = View.VISIBLE
                    // Callback types 0 and 1 serve the keyboard listener and the next button;
                    // types 2 to 6 go to the five checklists in screen order.
                    KeyboardUtils.keyboardListener(activity.binding.mainCoordinatorLayout, InputFacilitiesCallback(activity, 0))
                    activity.binding.nextButtonView.nextButton.bind(InputFacilitiesCallback(activity, 1))
                    // Checklists are numbered 1 to 5; each gets a title, an optional subtitle,
                    // initial items from the view model and a callback.
                    activity.binding.publicFacilitiesView.setupChecklistView(
                        1,
                        activity.getString(R.string.msg_step_input_public_facilities),
                        null,
                        activity.viewModel.getInitPublicFacilities(),
                        activity.viewModel.isDuplicateKost(),
                        InputFacilitiesCallback(activity, 2)
                    )
                    val roomFacilitiesAction = InputFacilitiesCallback(activity, 3)
                    // The room checklist gets no duplicate flag and receives its callback as a
                    // trailing lambda forwarding to type 3.
                    activity.binding.roomFacilitiesView.setupChecklistView(
                        2,
                        activity.getString(R.string.msg_step_input_room_facilities),
                        null,
                        activity.viewModel.getInitRoomFacilities()
                    ) { roomFacilitiesAction(it) }
                    activity.binding.bathromFacilitiesView.setupChecklistView(
                        3,
                        activity.getString(R.string.msg_step_input_bathroom_facilities),
                        null,
                        activity.viewModel.getInitBathroomFacilities(),
                        activity.viewModel.isDuplicateKost(),
                        InputFacilitiesCallback(activity, 4)
                    )
                    // Only the parking checklist has a subtitle, marking it as optional.
                    activity.binding.parkingFacilitiesView.setupChecklistView(
                        4,
                        activity.getString(R.string.msg_step_input_parking_facilities),
                        activity.getString(R.string.message_optional_input),
                        activity.viewModel.getInitParkingFacilities(),
                        activity.viewModel.isDuplicateKost(),
                        InputFacilitiesCallback(activity, 5)
                    )
                    // The near checklist is shown and set up only when the view model reports near
                    // facilities.
                    if (activity.viewModel.isHaveNearFacilities()) {
                        activity.binding.nearFacilitiesView.visibility = View.VISIBLE
                        activity.binding.nearFacilitiesView.setupChecklistView(
                            5,
                            activity.getString(R.string.msg_step_input_near_facilities),
                            null,
                            activity.viewModel.getInitNearFacilities(),
                            activity.viewModel.isDuplicateKost(),
                            InputFacilitiesCallback(activity, 6)
                        )
                    }
                    val binding = activity.binding
                    binding.publicFacilitiesView.setEnableView()
                    binding.roomFacilitiesView.setEnableView()
                    binding.bathromFacilitiesView.setEnableView()
                    binding.parkingFacilitiesView.setEnableView()
                    // The near view is enabled under the same condition that set it up.
                    if (activity.viewModel.isHaveNearFacilities()) {
                        binding.nearFacilitiesView.setEnableView()
                    }
                    // As on the price screen, changes count only once the initial binding has settled.
                    val delayedTask = Runnable { activity.viewModel.dataChangedValue = true }
                    // Handler() uses the current thread's Looper, so the flag is set about one
                    // second later on that thread.
                    Handler().postDelayed(delayedTask, 1000L)
                }
            }
            5 -> {
                val message = p1 as String?
                if (message != null) {
                    val snackbarView = MamiSnackbarView(activity, activity.binding.mainCoordinatorLayout)
                    snackbarView.setTitle(message)
                    MamiSnackbarHelper.show(snackbarView, SnackbarDurationEnum.SHORT, false)
                }
            }
            else -> activity.viewModel.handleGetKostFacilities(p1 as ApiResponse)
        }
    }
}
