package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.activities.createkost.PreviewCreateKostActivity

/**
 * Binds the preview screen's submit button, enabled as given; a click goes to
 * PreviewCreateKostActivityHandler type 2. The first argument is the callers' case number.
 */
class NextButtonBindListener(
    caseIndex: Int,
    private val activity: PreviewCreateKostActivity,
    private val isEnabled: Boolean
) : (ButtonCV.State) -> Unit {
    override fun invoke(state: ButtonCV.State) {
        state.buttonText = activity.getString(R.string.action_send_data)
        state.isEnabled = isEnabled
        state.onClickListener = PreviewCreateKostActivityHandler(activity, 2)
    }
}
