/*
 * Forwards a button press on the survey link to the matching optional callback in its state, and
 * does nothing when that callback is null.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.chat.component.SurveyKosLinkCV

// Mode selects the button: attend, not attend, survey detail or accept survey.
class SurveyKosLinkClickListener(
    private val state: SurveyKosLinkCV.State,
    private val mode: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                // Both attendance buttons share one callback and are told apart by the true or
                // false argument.
                state.confirmAttendanceButtonListener?.invoke(true)
            }

            1 -> {
                state.confirmAttendanceButtonListener?.invoke(false)
            }

            2 -> {
                // A missing survey entity, or one with a null id, is passed as 0.
                state.detailSurveyListener?.invoke(state.tenantSurveyEntity?.id ?: 0)
            }

            else -> {
                state.acceptSurveyButtonListener?.invoke()
            }
        }
    }

}
