/*
 * Observes values for the room allotment input screen, with the index fixed at construction
 * picking the branch that handles each one. Two branches hand API responses to the view model, one
 * toggles the loading view, one builds the form once the screen is ready, one decides where to go
 * after a true result, and the last shows messages in a snackbar. The form branch wires the next,
 * update and size inputs to indexed lambdas and actions, so it must run before those controls are
 * used.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.KeyboardUtils
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.ui.activities.createkost.InputRoomAllotmentActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity
import com.weldelin.dabang.views.createkos.StageInputTextCV
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum

class InputRoomAllotmentObserver(val activity: InputRoomAllotmentActivity, val index: Int) :
    Observer<Any?> {
    override fun onChanged(p0: Any?) {
        when (index) {
            0 -> {
                val response = p0 as ApiResponse
                // Branches 0 and 1 only forward the response; its handling stays in the view
                // model.
                activity.viewModel.handleKostRoom(response)
            }
            1 -> {
                val response = p0 as ApiResponse
                activity.viewModel.handleInputKostRoom(response)
            }
            2 -> {
                val response = p0 as Boolean
                // GONE rather than INVISIBLE, so the hidden loading view takes no layout space.
                activity.binding.loadingView.visibility = if (response) View.VISIBLE else View.GONE
            }
            3 -> {
                val response = p0 as Boolean
                // Only true acts; false leaves the screen untouched, so the main layout and next
                // button keep their current visibility.
                if (response) {
                    OwnerCreateKostTracker.trackRoomAllotmentScreenViewed(
                        activity,
                        activity.viewModel.roomId,
                        activity.viewModel.propertyId,
                        activity.viewModel.isFromEdit
                    )
                    activity.binding.apply {
                        mainLayout.visibility = View.VISIBLE
                        nextButtonView.root.visibility = View.VISIBLE
                        // Each lambda index picks a separate action: 2 for keyboard changes, 0 for
                        // the next button, and 1 below for the update button.
                        KeyboardUtils.keyboardListener(
                            activity.binding.mainCoordinatorLayout,
                            InputRoomAllotmentLambda(activity, 2)
                        )
                        nextButtonView.nextButton.bind(InputRoomAllotmentLambda(activity, 0))
                        stepInputSizeRoom.setupSizeRoom(
                            activity.viewModel.getInitSizeRoom(),
                            InputRoomAllotmentActions(activity.binding, 0) as () -> Unit
                        )
                        // In edit mode only the subtitle and the update button change; the total
                        // and available room inputs are neither shown nor bound in this branch.
                        if (activity.viewModel.isFromEdit) {
                            subtitleTextView.text =
                                activity.getString(R.string.msg_subtitle_update_room_allotment)
                            updateRoomAllotmentButtonCV.visibility = View.VISIBLE
                            updateRoomAllotmentButtonCV.bind(InputRoomAllotmentLambda(activity, 1))
                        } else {
                            inputTotalRoomView.visibility = View.VISIBLE
                            inputAvailableRoomView.visibility = View.VISIBLE
                            titleSetRoomAllotmentTextView.visibility = View.VISIBLE
                            subtitleSetRoomAllotmentTextView.visibility = View.VISIBLE
                            // In the StageInputTextCV.bindView form: the total re-checks the
                            // available count as it changes (InputRoomAllotmentActions 1), and the available
                            // count is checked against the total (DispatchingCallback 14).
                            inputTotalRoomView.bindView(
                                null,
                                titleText = activity.getString(R.string.title_input_total_room),
                                descriptionText = null,
                                hintText = activity.getString(
                                    com.weldelin.dabang.lib.core.ui.R.string.total_room_must_between_number,
                                    100
                                ),
                                textValue = activity.viewModel.getInitTotalRoom(),
                                inputType = StageInputTextCV.InputTextType.NUMBER,
                                onActiveEditingView = InputRoomAllotmentActions(activity.binding, 1) as () -> Unit,
                            )
                            inputAvailableRoomView.bindView(
                                null,
                                titleText = activity.getString(R.string.title_input_available_room),
                                descriptionText = null,
                                textValue = activity.viewModel.getInitAvailableRoom(),
                                validator = DispatchingCallback(14, activity, activity.binding),
                                inputType = StageInputTextCV.InputTextType.NUMBER,
                            )
                            // The allotment button is shown only when the view model has an
                            // initial available room count; a null count skips it.
                            activity.viewModel.getInitAvailableRoom()?.let {
                                with(activity) { binding.showRoomAllotmentButton() }
                            }
                        }
                    }
                }
            }
            4 -> {
                val response = p0 as Boolean
                if (response) {
                    // When isOpenRoomAllotment is set, it is cleared before navigating, so a later
                    // true value takes the else path, which tracks the next step and finishes.
                    if (activity.viewModel.isOpenRoomAllotment) {
                        activity.viewModel.isOpenRoomAllotment = false
                        if (activity.viewModel.isFromEdit) {
                            // Editing returns straight to the caller with RESULT_OK and true;
                            // otherwise the allotment screen opens instead.
                            activity.finishWithResult(Activity.RESULT_OK, true)
                        } else {
                            // A null roomId skips the navigation, leaving this screen open with
                            // the flag already cleared.
                            activity.viewModel.roomId?.toInt()?.let { roomId ->
                                val intent = OwnerRoomAllotmentActivity.newIntent(
                                    activity,
                                    roomId,
                                    true,
                                    false
                                )
                                // The result comes back under request code 8.
                                activity.startActivityForResult(intent, 8)
                            }
                        }
                    } else {
                        activity.trackNextStep()
                        // Finishes with RESULT_OK and false, where the edit path passes true.
                        activity.finishWithResult(Activity.RESULT_OK, false)
                    }
                }
            }
            else -> {
                val response = p0 as String?
                if (response != null) {
                    val snackBarView = MamiSnackbarView(activity, activity.binding.mainConstraintLayout)
                    snackBarView.setTitle(response)
                    GeneralUtils.showSnackbar(
                        snackBarView,
                        SnackbarDurationEnum.SHORT,
                        false
                    )
                }
            }
        }
    }
}
