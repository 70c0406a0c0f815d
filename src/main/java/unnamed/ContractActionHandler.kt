/*
 * Serves two roles for FormFinishedContractActivity, selected by mode. Mode 0 configures a
 * ButtonCV.State and installs as its click listener a second instance with mode 1, which opens a
 * modal when the button is tapped. terminateContract carries through both instances, choosing the
 * button label and which modal path the click follows.
 */
package unnamed

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.ui.activities.FormFinishedContractActivity
import com.weldelin.dabang.views.modals.RefundDepositModal

class ContractActionHandler(
    val terminateContract: Boolean,
    val activity: FormFinishedContractActivity,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (mode) {
            0 -> {
                (obj as ButtonCV.State).apply {
                    isEnabled = false
                    buttonWidth = MATCH_PARENT
                    buttonText = if (terminateContract) {
                        activity.getString(com.weldelin.dabang.R.string.action_terminate_contract)
                    } else {
                        activity.getString(com.dormelor.pay.R.string.action_confirm_contract)
                    }
                    onClickListener = ContractActionHandler(terminateContract, activity, 1)
                }
            }

            else -> {
                // In the click path the argument must be a View, or this cast throws.
                obj as View
                if (terminateContract) {
                    // Without a deposit-controlled property, a DefaultModalCV filled by
                    // FormFinishedContractUiLambda with selector 20 is shown. Otherwise
                    // RefundDepositModal is shown with selector 21.
                    if (!activity.viewModel.hasDepositControlledProperty()) {
                        if (!activity.isFinishing) {
                            DefaultModalCV.create(
                                { FormFinishedContractUiLambda(
                                    activity,
                                    20
                                ).invoke(this) }
                            ).show(activity.getSupportFragmentManager(), null)
                        }
                    } else {
                        // Unlike the other two branches, this one shows its modal without checking
                        // isFinishing.
                        RefundDepositModal.create { FormFinishedContractUiLambda(activity, 21).invoke(it) }
                            .show(activity.getSupportFragmentManager(), null)
                    }
                } else {
                    // Confirming rather than terminating always shows a DefaultModalCV with
                    // selector 16, and only while the activity is not finishing.
                    if (!activity.isFinishing) {
                        DefaultModalCV.create(
                            { FormFinishedContractUiLambda(
                                activity,
                                16
                            ).invoke(this) }
                        ).show(activity.getSupportFragmentManager(), null)
                    }
                }
            }
        }
    }
}
