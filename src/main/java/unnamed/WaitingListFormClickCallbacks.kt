package unnamed

import com.weldelin.dabang.dialogs.BottomDatePickerDialogCV
import com.weldelin.dabang.ui.activities.WaitingListFormActivity

/**
 * Clicks on the form's date fields; each opens the date picker of its field (0-1 end date,
 * 2-3 start date, else the exact date), bound by [WaitingListFormCallbacks] 14, 13 or 15.
 */
class WaitingListFormClickCallbacks(val activity: WaitingListFormActivity, val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        val stateCase = when (caseIndex) {
            0, 1 -> 14
            2, 3 -> 13
            else -> 15
        }
        BottomDatePickerDialogCV.create { WaitingListFormCallbacks(activity, stateCase).invoke(this) }
            .show(activity.supportFragmentManager, BottomDatePickerDialogCV.TAG)
    }
}
