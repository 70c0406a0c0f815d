/*
 * Drives the tenant's contract extension screen through one callback class whose mode, fixed at
 * construction, picks the job. Modes 0, 4 and 6, and any unmatched mode, fill passed-in component
 * states: the send button, the contact link, the success modal and a warning alert. Modes 1, 2, 3
 * and 5 react to events: a stepper change, closing with RESULT_OK, sending the request and opening
 * a WhatsApp chat. The filled states wire their clicks to new instances with modes 3, 5 and 2.
 */
package unnamed

import android.app.Activity
import android.view.Gravity
import com.weldelin.dabang.core.extensions.openWhatsAppChat
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.models.RequestExtendModel
import com.weldelin.dabang.feature.myKos.ui.activities.ExtendContractTenantActivity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV

internal class ExtendContractTenantBinder(
    private val activity: ExtendContractTenantActivity,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                (p1 as ButtonCV.State).run {
                    // The enabled flag is computed once, when this state is filled, and does not
                    // follow later changes on its own.
                    isEnabled = activity.validateButtonExtend()
                    buttonText = activity.getString(R.string.feature_my_kos_action_send_request)
                    buttonType = ButtonCV.ButtonType.PRIMARY
                    buttonSize = ButtonCV.ButtonSize.LARGE
                    buttonWidth = Spacing.x0.value
                    componentMargin = Rectangle(Spacing.x16)
                    // Tapping the button sends the extension request through mode 3.
                    onClickListener = ExtendContractTenantBinder(activity, 3)
                }
            }
            1 -> {
                // Mode 1 expects an Int; it is stored in the view model first because mode 3 reads
                // it back from there.
                activity.viewModel.stepperValue.value = p1 as Int
                // A null contract type label is passed as an empty string when computing the new
                // end date.
                activity.updateValueExtend(
                    activity.calculateNewEndDate(
                        p1,
                        activity.viewModel.typeContractLabel ?: ""
                    )
                )
                // The stepper and button are refreshed only after the value is stored and the end
                // date updated.
                activity.setStepper()
                activity.setButton()
            }
            2 -> {
                // The result is set before finishing so the caller receives RESULT_OK when the
                // screen closes.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            3 -> {
                val requestModel = RequestExtendModel()
                // The stored value is divided by getStepperValue for the contract label, for
                // example 6 over 3 gives 2; a null stepper value leaves the duration null.
                requestModel.extendDuration = activity.viewModel.stepperValue.value?.let {
                    it / activity.viewModel.getStepperValue(activity.viewModel.typeContractLabel ?: "")
                }
                val params = requestModel.toPostParams()
                // A missing contract id is sent as 0.
                activity.viewModel.tenantRequestExtendContract(activity.viewModel.contractId ?: 0, params)
            }
            4 -> {
                (p1 as LinkCV.State).run {
                    text = activity.getString(R.string.feature_my_kos_msg_offer_change_terminate_contract_date)
                    textColor = ColorPalette.MINE_SHAFT
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4Italic
                    linkText = activity.getString(R.string.feature_my_kos_action_contact_dormelor_team)
                    linkColor = LinkCV.LinkColor.GREEN
                    textGravity = Gravity.START
                    // Tapping the link opens the chat through mode 5.
                    onLinkClickListener = ExtendContractTenantBinder(activity, 5)
                }
            }
            5 -> {
                // Uses the tenant help number held in the view model, with an empty string as the
                // second argument.
                activity.openWhatsAppChat(activity.viewModel.mamiHelpWaTenant, "")
            }
            6 -> {
                (p1 as DefaultModalCV.State).run {
                    illustration = Illustration.BOOKING_PROCESSED
                    // The modal cannot be cancelled, so it is left through its right button, which
                    // finishes the screen via mode 2.
                    isCancelable = false
                    isButtonAlignmentVertical = true
                    title = activity.getString(R.string.feature_my_kos_title_send_request_extend_contract)
                    subtitle = activity.getString(R.string.feature_my_kos_msg_send_request_extend_contract)
                    rightButtonText = activity.getString(R.string.feature_my_kos_action_back_to_my_kos)
                    rightButtonOnClickListener = ExtendContractTenantBinder(activity, 2)
                }
            }
            else -> {
                (p1 as AlertCV.State).run {
                    // Every mode not matched above lands here, so the argument must be an
                    // AlertCV.State or the cast throws.
                    alertType = AlertType.WARNING_ALERT
                    alertTypeSize = AlertTypeSize.MEDIUM
                    alertDescription = activity.getString(R.string.feature_my_kos_msg_extend_contract_tenant)
                }
            }
        }
    }
}
