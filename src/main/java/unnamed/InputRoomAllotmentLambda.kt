/*
 * Packs several callbacks of the room allotment screen into one function class. Kinds 0, 1 and 3
 * fill a ButtonCV.State and attach a new instance of this class as its click handler, with kind 4,
 * 6 or 5. Kind 2 swaps the keyboard done button with the next button, and kinds 4 to 6 save or
 * finish the activity. Each kind casts its argument unchecked, so a wrong argument type throws
 * ClassCastException.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.activities.createkost.InputRoomAllotmentActivity
import com.weldelin.dabang.views.BottomConfirmationWithImageView

/**
 * Button binders, click handlers and the keyboard visibility handler of
 * [InputRoomAllotmentActivity]; [kind] selects which one this instance is.
 */
class InputRoomAllotmentLambda(
    val activity: InputRoomAllotmentActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Primary button: the text is the "next" string only when the screen is neither
            // editing nor duplicating from a type; otherwise it is the finish-edit text.
            0 -> with(p1 as ButtonCV.State) {
                buttonWidth = Spacing.x0.value
                buttonText =
                    if (!activity.viewModel.isFromEdit && !activity.viewModel.isDuplicateFromType()) activity.getString(R.string.action_next)
                    else activity.getString(R.string.action_edit_finish)
                buttonType = ButtonCV.ButtonType.PRIMARY
                buttonSize = ButtonCV.ButtonSize.MEDIUM

                onClickListener = InputRoomAllotmentLambda(activity, 4)
            }
            1 -> with(p1 as ButtonCV.State) {
                buttonWidth = -1
                buttonSize = ButtonCV.ButtonSize.MEDIUM
                buttonType = ButtonCV.ButtonType.SECONDARY

                buttonText = activity.getString(R.string.action_update_room_allotment)
                // Kind 6 is the else branch below, which may ask for confirmation before
                // finishing.
                onClickListener = InputRoomAllotmentLambda(activity, 6)
            }
            2 -> {
                val binding = activity.binding
                // True means the keyboard is shown. At any time exactly one of the done button and
                // the next button bar is visible.
                if (p1 as Boolean) {
                    binding.keyboardDoneButton.visibility = View.VISIBLE
                    binding.nextButtonView.root.visibility = View.GONE
                } else {
                    binding.keyboardDoneButton.visibility = View.GONE
                    binding.nextButtonView.root.visibility = View.VISIBLE
                }
            }
            3 -> with(p1 as ButtonCV.State) {
                buttonWidth = -1
                buttonSize = ButtonCV.ButtonSize.MEDIUM
                buttonType = ButtonCV.ButtonType.SECONDARY

                buttonText = activity.getString(R.string.action_edit_room_allotment)
                onClickListener = InputRoomAllotmentLambda(activity, 5)
            }
            4 -> {
                // The cast only checks that a View was passed; the view itself is not used.
                p1 as View
                activity.saveRoomAllotment(onNextStep = true)
            }
            5 -> {
                p1 as View
                activity.saveRoomAllotment(shouldOpenRoomAllotment = true)
            }
            else -> {
                // Kind 6 and any kind not listed above end up here.
                p1 as View
                // If the room size changed, a warning sheet asks first, and the lambda passed to
                // it finishes with the same arguments as the direct path below.
                if (activity.hasSizeRoomChanged()) {
                    BottomConfirmationWithImageView()
                        .apply {
                            visible(
                                this@InputRoomAllotmentLambda.activity.supportFragmentManager,
                                this@InputRoomAllotmentLambda.activity.getString(R.string.title_warning_save_room),
                                this@InputRoomAllotmentLambda.activity.getString(R.string.msg_warning_save_size_room),
                                this@InputRoomAllotmentLambda.activity.getString(R.string.cancel),
                                this@InputRoomAllotmentLambda.activity.getString(R.string.action_next),
                                {
                                    this@InputRoomAllotmentLambda.activity.finishWithResult(-1, true)
                                }
                            )
                            setConfirmationImage(Illustration.BOOKING_CANNOT.asset)
                        }
                } else {
                    // No size change, so the activity finishes at once with the same arguments as
                    // the confirmed warning.
                    activity.finishWithResult(-1, true)
                }
            }
        }
    }
}
