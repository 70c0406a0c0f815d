package unnamed

import com.weldelin.dabang.feature.chat.ui.modals.SurveyTenantConfirmationModal
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

/**
 * Parts of SurveyTenantConfirmationModal, by index: 0 the title and 1 the subtitle from the
 * modal's state, 2 the button pair: the primary (right) and secondary (left) buttons close the
 * modal and then run the state's listeners.
 */
class SurveyTenantBinder(
    private val modal: SurveyTenantConfirmationModal,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val modalState = modal.state
        when (index) {
            0 -> (p1 as TextViewCV.State).apply {
                text = modalState.title
                textStyle = R.style.Title2
            }
            1 -> (p1 as TextViewCV.State).apply {
                text = modalState.subtitle
                textStyle = R.style.Body2
            }
            else -> (p1 as ButtonGroupCV.State).apply {
                isButtonAlignmentVertical = true
                primaryButtonText = modalState.rightButtonText
                primaryButtonOnClickListener = {
                    modal.dismiss()
                    modalState.primaryButtonOnClickListener?.invoke()
                }
                secondaryButtonText = modalState.leftButtonText
                secondaryButtonOnClickListener = {
                    modal.dismiss()
                    modalState.secondaryButtonOnClickListener?.invoke()
                }
            }
        }
    }
}
