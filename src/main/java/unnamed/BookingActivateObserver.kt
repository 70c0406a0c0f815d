/*
 * Reacts to LiveData values for a booking-activation screen, with the kind given at construction
 * picking the behaviour. Kind 0 hands an ApiResponse to the activity's view model. Any other kind
 * treats the value as a success flag: on true it sends one tracking event per room, then shows
 * either a full-screen popup or a booking activation dialog, depending on
 * MamiPaySession.isGoldPlusEntryPoint. Each instance holds only the activity and the kind, and
 * reads the view model and session when a value arrives.
 */
package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.dormelor.pay.MamiPayTracker
import com.dormelor.pay.R
import com.dormelor.pay.enums.TrackEventEnum
import com.dormelor.pay.ui.activities.BookingActivateActivity
import com.dormelor.pay.ui.dialogs.BookingActivationDialog
import com.dormelor.pay.ui.dialogs.PopUpFullScreenDialog

class BookingActivateObserver(
    private val activity: BookingActivateActivity,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if a kind-0 observer receives null or a value of another type.
                val apiResponse = obj as ApiResponse
                activity.viewModel.handleBookingActivateResponse(apiResponse)
            }

            else -> {
                // Null and false both fall through, with no tracking and no dialog.
                val success = obj as Boolean?
                if (success != null && success) {
                    // An empty room list sends no events, and each room's params are copied into a
                    // new HashMap for its event.
                    activity.viewModel.rooms.takeIf { it.isNotEmpty() }?.forEach { item: RoomModel ->
                        MamiPayTracker
                            .trackEvent(
                                activity,
                                TrackEventEnum.OWNER_ACTIVATE_BOOKING_APP.event,
                                HashMap<String, Any?>(item.generateParams())
                            )
                    }
                    // The session flag is read when the value arrives, so it decides which of the
                    // two dialogs appears.
                    if (MamiPaySession.isGoldPlusEntryPoint) {
                        activity.lazyHolder.value.setDialogState(
                            PopUpFullScreenDialog.State().apply {
                                titlePopup = activity.getString(R.string.title_success_with_exclamation_point)
                                imageResource = Illustration.BOOKING_PROCESSED
                                messageText = activity.getString(R.string.msg_success_activation_bbk_from_goldplus)
                                okButtonState = ButtonCV.State().apply {
                                    buttonWidth = -1
                                    buttonType = ButtonCV.ButtonType.PRIMARY
                                    buttonSize = ButtonCV.ButtonSize.LARGE
                                    buttonText = activity.getString(R.string.action_goto_register_gold_plus)
                                    onClickListener = ComponentBinder8(
                                        activity,
                                        26
                                    )
                                }
                            }
                        )
                            .show(activity.supportFragmentManager)
                    } else {
                        // Closing this dialog is handled by a BookingActivationCloseListener bound
                        // to the same activity.
                        BookingActivationDialog()
                            .setOnCloseListenerFluent(
                                BookingActivationCloseListener(
                                    activity,
                                    2
                                )
                            )
                            .show(activity.supportFragmentManager)
                    }
                }
            }
        }
    }
}
