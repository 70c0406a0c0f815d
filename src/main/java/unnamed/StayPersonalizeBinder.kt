/*
 * Fills in the state of one component of the stay-personalization view, chosen by the constructed
 * type: an info alert, an error alert about extending the contract, or a full-width secondary
 * button. Both alert texts insert the contract's formatted end date from the supplied view state,
 * and all strings are resolved through the view's context.
 */
package unnamed

import android.view.ViewGroup
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.ui.components.StayPersonalizeCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

// The type picks the component being bound:
// 0 = back-to-my-kos alert, 1 = can't-extend alert, anything else = see-similar-kost button.
class StayPersonalizeBinder(
    private val view: StayPersonalizeCV,
    private val state: StayPersonalizeCV.State,
    private val type: Int
) : (Any?) -> Unit {
    /**
     * The target is cast to the state class that the type code expects, so passing the wrong kind
     * of state, or null, throws.
     */
    override fun invoke(target: Any?) {
        when (type) {
            0 -> with(target as AlertCV.State) {
                // Both alert variants use this same margin, built from Spacing steps.
                componentMargin = Rectangle(Spacing.x4, Spacing.x12, Spacing.x4, Spacing.x0)
                isAlertBorderLess = true
                alertType = AlertType.INFO_ALERT
                alertTypeSize = AlertTypeSize.LARGE
                alertTitle = view.context.getString(
                    R.string.feature_my_kos_action_back_to_my_kos_title_waiting_reply_from_owner
                )
                // With no contract in the state, the safe call passes null as the format argument
                // instead of an end date.
                alertDescription = view.context.getString(
                    R.string.feature_my_kos_action_back_to_my_kos_msg_waiting_request_extend_contract,
                    state.contract?.formattedEndDate()
                )
                onAlertButtonClickListener = {

                }
            }
            1 -> with(target as AlertCV.State) {
                componentMargin = Rectangle(Spacing.x4, Spacing.x12, Spacing.x4, Spacing.x0)
                // Unlike the info alert, this one keeps its border and shows a close icon.
                isAlertBorderLess = false
                isAlertCloseIconVisible = true
                onAlertCloseClickListener = {

                }
                alertType = AlertType.ERROR_ALERT
                alertTypeSize = AlertTypeSize.LARGE
                alertTitle = view.context.getString(R.string.feature_my_kos_msg_sorry_cant_extend_more)
                alertDescription = view.context.getString(
                    R.string.feature_my_kos_msg_date_end_of_contract_terminate,
                    state.contract?.formattedEndDate()
                )
                onAlertButtonClickListener = {

                }
            }
            else -> with(target as ButtonCV.State) {
                // Only the button branch sets a width; both alert branches leave sizing to
                // AlertTypeSize.
                buttonText = view.context.getString(R.string.feature_my_kos_action_see_similar_kost)
                buttonSize = ButtonCV.ButtonSize.LARGE
                buttonType = ButtonCV.ButtonType.SECONDARY
                buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                onClickListener = {

                }
            }
        }
    }
}
