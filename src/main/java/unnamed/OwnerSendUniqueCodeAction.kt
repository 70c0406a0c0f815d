/*
 * Holds the UI callbacks for the owner's send-unique-code screen, and kind chooses which one runs.
 * Some kinds fill component state objects (modal, empty state, alert, button) and others handle
 * clicks. The builders chain into one another: the button's click is kind 3, the modal's send
 * button is kind 2, and the empty state's button is kind 1. Each kind casts its argument to the
 * type it expects, so an argument of the wrong type throws ClassCastException.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerSendUniqueCodeActivity
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV

class OwnerSendUniqueCodeAction(private val activity: OwnerSendUniqueCodeActivity, private val kind: Int) :
    (Any?) -> Unit, () -> Unit {

    // The toolbar back press calls kind 1 without a view.
    override fun invoke() = invoke(null)

    /**
     * Kinds 0, 4 and 5 and the else branch receive a state object and change it in place. Kinds 1,
     * 2 and 3 receive the clicked View.
     */
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                // Builds the confirmation modal. Its back button dismisses the modal and
                // dispatches OwnerUiDispatcher(18), and its send button runs kind 2.
                obj as DefaultModalCV.State
                obj.title = activity.getString(R.string.feature_manage_contract_title_confirmation_phone_unique_code)
                obj.titleMaxLines = 2
                obj.subtitle = activity.getString(R.string.feature_manage_contract_msg_confirmation_phone_unique_code)
                obj.leftButtonText = activity.getString(R.string.feature_manage_contract_action_back)
                obj.leftButtonOnClickListener = { OwnerUiDispatcher(18)(it) }
                obj.leftButtonDismissOnClick = true
                obj.rightButtonText = activity.getString(R.string.feature_manage_contract_action_send)
                obj.rightButtonOnClickListener = OwnerSendUniqueCodeAction(activity, 2)
                obj.illustration = Illustration.NEED_HELP
            }
            1 -> {
                // The cast is to a nullable View, so the no-argument invoke can pass null here.
                // Kinds 2 and 3 cast to a non-null View and fail on null.
                obj as View?
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            2 -> {
                obj as View
                // Asks the activity's view model to send the code. This runs only from the modal's
                // send button.
                activity.viewModel.sendUniqueCode()
            }
            3 -> {
                obj as View
                activity.showBottomSheetConfirmation()
            }
            4 -> {
                obj as EmptyStateCV.State
                // Builds the success state shown after the code is sent.
                obj.illustration = Illustration.VERIFICATION_SUCCESS
                obj.title = activity.getString(R.string.feature_manage_contract_title_code_has_sent)
                obj.subtitle = activity.getString(R.string.feature_manage_contract_msg_success_send_unique_code)
                obj.buttonText = activity.getString(R.string.feature_manage_contract_action_to_tenant_page)
                obj.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                // The button ends the flow: kind 1 sets RESULT_OK and finishes the activity.
                obj.buttonOnClickListener = OwnerSendUniqueCodeAction(activity, 1)
            }
            5 -> {
                // Builds the info alert offering a phone number change. The click goes to
                // the change-phone screen.
                obj as AlertCV.State
                obj.alertTypeSize = AlertTypeSize.MEDIUM
                obj.alertType = AlertType.INFO_ALERT
                obj.alertDescription =
                    activity.getString(R.string.feature_manage_contract_msg_change_phone_unique_code)
                obj.alertButtonText =
                    activity.getString(R.string.feature_manage_contract_action_change_phone_number)
                obj.onAlertButtonClickListener = { activity.openChangePhoneActivity() }
            }
            else -> {
                // Any kind outside 0 to 5 builds the large primary send button. Its click, kind 3,
                // opens the bottom-sheet confirmation.
                obj as ButtonCV.State
                obj.buttonText = activity.getString(R.string.feature_manage_contract_action_send_unique_code)
                obj.buttonType = ButtonCV.ButtonType.PRIMARY
                obj.buttonSize = ButtonCV.ButtonSize.LARGE
                obj.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                obj.onClickListener = OwnerSendUniqueCodeAction(activity, 3)
            }
        }
    }
}
