/*
 * Runs one of four check-in screen actions chosen by caseIndex. Cases 1 and 2 fill in a primary
 * and a secondary button state, and each button's click listener is a new instance of this class.
 * Case 1 wires its click to case 0, which starts the check-in. Case 2 wires its click to the else
 * branch, which opens the chat with the owner. Each run reads the current booking again from the
 * activity's view model.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.activities.InstructionCheckInActivity
import com.dormelor.pay.R
import kotlin.math.roundToInt

// caseIndex selects which of the activity's callbacks this instance runs
class InstructionCheckInLambda(
    private val activity: InstructionCheckInActivity,
    private val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Click cases expect a View and the state cases a ButtonCV.State, so any other
                // argument type throws ClassCastException; the View itself is not used.
                val view = value as View
                val bookingEntity = activity.viewModel.bookingEntity.value
                // With no booking loaded, every argument passed here is null.
                activity.checkInSystem.onCheck(
                    bookingEntity?.room?.name,
                    bookingEntity?.bookingCode,
                    bookingEntity?.unpaidInvoiceUrl,
                    bookingEntity?.checkinDate,
                    bookingEntity?.isFullyPaid
                )
            }
            1 -> {
                val state = value as ButtonCV.State
                // The width comes from a dimension resource, rounded to the nearest whole pixel.
                state.buttonWidth = activity.resources.getDimension(com.weldelin.dabang.core.R.dimen.dabang_0dp).roundToInt()
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.buttonText = activity.getString(R.string.action_can_check_in)
                // Clicking this primary button runs case 0 on the same activity.
                state.onClickListener = InstructionCheckInLambda(activity, 0)
            }
            2 -> {
                val state = value as ButtonCV.State
                state.buttonWidth = activity.resources.getDimension(com.weldelin.dabang.core.R.dimen.dabang_0dp).roundToInt()
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.buttonType = ButtonCV.ButtonType.SECONDARY
                state.buttonText = activity.getString(com.weldelin.dabang.R.string.action_chat_owner)
                // Index 3 has no branch of its own, so this click falls through to the else
                // branch.
                state.onClickListener = InstructionCheckInLambda(activity, 3)
            }
            else -> {
                val view = value as View
                val bookingEntity = activity.viewModel.bookingEntity.value
                // Every caseIndex other than 0, 1 and 2 ends up here. Null booking fields are
                // passed on as they are.
                activity.openChannel(bookingEntity?.groupChannelUrl, bookingEntity?.room?.roomId)
            }
        }
    }
}
