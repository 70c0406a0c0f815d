/*
 * Performs one of two survey modal actions by mode: 0 sets up the date picker and then refreshes
 * the button state; any other mode opens the home town screen for a result with request code 2.
 */
package unnamed

import com.weldelin.dabang.HomeTownActivity
import com.weldelin.dabang.views.modals.TenantInformationSurveyModal

internal class TenantInformationSurveyAction(
    private val modal: TenantInformationSurveyModal,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                modal.setupDatePicker()
                modal.updateButtonState()
            }
            else -> {
                HomeTownActivity.startForResult(modal.requireActivity(), 2)
            }
        }
    }
}
