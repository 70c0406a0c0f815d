/*
 * Drives the check-in instruction screen from three streams, picked by kind. Kind 0 builds the
 * step two, three and four texts from the booking, colors one phrase in each with a foreground
 * span, and wires a click listener to the step four text. Kind 1 passes a non-null
 * channel-creation ApiResponse to the view model, and any other kind opens the chat channel whose
 * URL the ChannelResponse carries. Null values on those last two streams are ignored.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.TenantBookingEntity
import com.weldelin.dabang.feature.booking.networks.response.ChannelResponse
import com.weldelin.dabang.helper.extensions.getPrimaryColor
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.ui.activities.InstructionCheckInActivity

/**
 * Observes one of the activity's LiveData streams; [kind] selects which one.
 */
class InstructionCheckInObserver(
    private val activity: InstructionCheckInActivity,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val booking = value as TenantBookingEntity

                // A booking without a room, or a room without a name, puts an empty string rather
                // than null into the formatted title.
                val roomName = booking.room?.name.orEmpty()
                val propertyTitle =
                    activity.getString(R.string.title_instruction_checkin_step2_b, roomName)

                val messageStepTwo =
                    activity.getString(R.string.title_instruction_checkin_step2, propertyTitle)

                val spannableMsgStepTwo = SpannableStringBuilder(messageStepTwo)
                // The colored range is found by searching the finished message for the title text,
                // so the span covers the first place that text appears; for a 12-character title
                // found at index 20, the span runs from 20 up to 32, with the end excluded.
                val spanStartStepTwo = spannableMsgStepTwo.indexOf(propertyTitle)
                val spanLengthStepTwo = spanStartStepTwo + propertyTitle.length

                spannableMsgStepTwo.setSpan(
                    ForegroundColorSpan(activity.getPrimaryColor()),
                    spanStartStepTwo,
                    spanLengthStepTwo,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                activity.binding.instructionTwoTextView.text =
                    spannableMsgStepTwo
                // LinkMovementMethod lets clickable spans inside the text respond to taps; without
                // it they do nothing.
                activity.binding.instructionTwoTextView.movementMethod =
                    LinkMovementMethod.getInstance()

                val messageStepThree = activity.getString(R.string.title_instruction_checkin_step3)
                val spannableMsgStepThree = SpannableStringBuilder(messageStepThree)
                val spannableTextStepThree = activity.getString(R.string.title_instruction_checkin_step3_2)
                // Same search as in step two, with the step3_2 string looked up again to get its
                // length.
                val spanStartStepThree = spannableMsgStepThree.indexOf(spannableTextStepThree)
                val spanLengthStepThree = spanStartStepThree + activity.getString(R.string.title_instruction_checkin_step3_2).length

                spannableMsgStepThree.setSpan(
                    ForegroundColorSpan(activity.getPrimaryColor()),
                    spanStartStepThree,
                    spanLengthStepThree,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                activity.binding.instructionThreeTextView.text =
                    spannableMsgStepThree
                activity.binding.instructionThreeTextView.movementMethod =
                    LinkMovementMethod.getInstance()

                val spannableMsgStepFour = SpannableStringBuilder()
                    .append(activity.getString(R.string.title_instruction_checkin_step4_1))
                    .append(" ")

                // Arguments are evaluated left to right, so the start is the length before step4_2
                // is appended and the end is the length after it; with an 11-character prefix and
                // an 8-character step4_2, the BRAND color covers 11 to 19.
                spannableMsgStepFour.setSpan(
                    ForegroundColorSpan(ColorPalette.BRAND),
                    spannableMsgStepFour.length,
                    spannableMsgStepFour.append(activity.getString(R.string.title_instruction_checkin_step4_2)).length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                activity.binding.instructionFourTextView.text =
                    spannableMsgStepFour

                activity.binding.instructionFourTextView.setOnClickListener(
                    InstructionCheckInClickListener(activity, 2)
                )
            }
            1 -> {
                val apiResponse = value as ApiResponse?
                apiResponse?.let {
                    activity.viewModel.handleCreateChannelResponse(it)
                }
            }

            else -> {
                val response = value as ChannelResponse?
                response?.let {
                    activity.openChannel(response.data.groupChannelUrl, null)
                }
            }
        }
    }
}
