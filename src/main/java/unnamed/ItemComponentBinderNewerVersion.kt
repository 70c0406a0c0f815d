/*
 * Fills a component's state from three captured values, a flag and the receiver, by caseIndex:
 * case 0 a date picker's day cell, case 1 a button; any other index leaves the receiver untouched.
 */
package unnamed

import com.weldelin.dabang.core.extensions.htmlDecode
import com.weldelin.dabang.feature.chat.component.ChatImageReceiverCV
import com.weldelin.dabang.feature.chat.component.ChatTextReceiverCV
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.ui.holders.OtherImageFileMessageHolder
import com.weldelin.dabang.feature.chat.ui.holders.OtherUserMessageHolder
import com.weldelin.dabang.feature.chat.utils.StringHelper
import com.weldelin.dabang.feature.managecontract.ui.components.EditBaseAmountModalCV
import com.weldelin.dabang.feature.myKos.models.MyKosScheduleInvoiceModel
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillActivity
import com.weldelin.dabang.feature.myKos.ui.components.MyKosBillItemCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.date.DateItemCV
import com.weldelin.dabang.lib.ui.component.date.DatePickerCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.uploader.Photo
import com.weldelin.dabang.ui.activities.SettingSurveyActivity
import com.sendbird.android.channel.GroupChannel
import java.util.Calendar
import java.util.Date

/**
 * Cases of [ItemComponentBinder] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class ItemComponentBinderNewerVersion(val first: Any?, val second: Any?, val third: Any?, val flag: Boolean, val caseIndex: Int) {
    /**
     * The receiver's type must match the case; a mismatched or null receiver fails its cast.
     */
    fun invoke(receiver: Any?) {
        when (caseIndex) {
            0 -> {
                val date = first as Date
                val datePickerCV = second as DatePickerCV
                val state = third as DatePickerCV.State
                val itemState = receiver as DateItemCV.State
                itemState.date = date
                // Copies the date into a Calendar so it can be normalized and compared with the
                // picker's bounds.
                val instance = Calendar.getInstance()
                instance.time = date
                DatePickerCV.normalizeDate(instance)
                // minDate and maxDate come from the picker state and go through the same
                // normalizeDate call as the day's calendar before the bounds check.
                val minDate = state.minDate
                DatePickerCV.normalizeDate(minDate)
                val maxDate = state.maxDate
                DatePickerCV.normalizeDate(maxDate)
                // Enabled only when the day is in the picker's shown month and within the bounds
                // inclusive; e.g. a day equal to minDate compares as 0 and stays enabled, while a
                // day after maxDate compares positive and is disabled.
                itemState.isEnabled = instance.get(Calendar.MONTH) == datePickerCV.currentMonthCalendar.get(Calendar.MONTH) && (instance.compareTo(minDate) >= 0) && (instance.compareTo(maxDate) <= 0)
                itemState.isSelected = flag
                // Selecting the cell goes through StateBinderLambda case 9 with the picker and its
                // state.
                itemState.onDateSelectedListener = StateBinderLambda(9, datePickerCV, state)
            }
            1 -> {
                val title = first as String?
                val onBaseAmountChanged = second as Function1<*, *>?
                val editBaseAmountModalCV = third as EditBaseAmountModalCV?
                val buttonState = receiver as ButtonCV.State
                buttonState.buttonWidth = -1
                buttonState.buttonText = title
                buttonState.buttonType = ButtonCV.ButtonType.SECONDARY
                buttonState.buttonSize = ButtonCV.ButtonSize.LARGE
                // The flag decides whether the button can be tapped; a tap runs StateBinderLambda
                // case 29 with the amount callback and the modal.
                buttonState.isEnabled = flag
                buttonState.onClickListener = StateBinderLambda(29, onBaseAmountChanged, editBaseAmountModalCV)
            }
        }
    }
}
