/*
 * Fills the state of a DefaultModalCV that shows a tenant's request to end a contract on
 * OwnerContractDetailActivity, with handlerId choosing the variant. Both variants read the view
 * model's current contract detail at the moment invoke runs, so the modal shows whatever
 * termination info has loaded by then. Button and dismiss actions are not run here. Each is a new
 * OwnerContractDetailCallback or AlertButtonHandler built with its own number, which the modal
 * calls later.
 */
package unnamed

import android.app.Activity
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahWithoutSpace
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractDetailActivity
import com.weldelin.dabang.feature.managecontract.ui.components.BillingItemCV
import com.weldelin.dabang.feature.managecontract.ui.components.BillingListSectionCV
import com.weldelin.dabang.feature.managecontract.ui.components.ContractDetailSectionCV
import com.weldelin.dabang.feature.managecontract.ui.components.TabSectionCV
import com.weldelin.dabang.feature.managecontract.ui.components.TenantInfoSectionCV
import com.weldelin.dabang.feature.managecontract.viewModels.OwnerContractDetailViewModel
import com.weldelin.dabang.lib.reflection.extensions.launchActivityForResult
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV

/**
 * Cases of [OwnerContractDetailCallback] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class OwnerContractDetailCallbackNewerVersion(val activity: OwnerContractDetailActivity, val handlerId: Int) {
    /**
     * For ids 3 and 9, it must be the modal's State; a null or any other type makes the cast throw
     * before any field is set.
     */
    fun invoke(it: Any?) {
        // Any handlerId other than 3 or 9 falls through and leaves the state untouched.
        when(handlerId) {
3 -> with(it as DefaultModalCV.State) {
        illustration = Illustration.NEED_HELP
        val terminateRequestTitle = com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_tenant_terminate_request_modal_title
        // The detail may still be null or have no terminationInfo. Then all three values below are
        // null and are passed to getString as they are.
        val detailContractResponseValue = activity.viewModel.detailContractResponseValue
        val tenantName = detailContractResponseValue?.terminationInfo?.tenantName
        val roomNumber = detailContractResponseValue?.terminationInfo?.roomNumber
        val reason = detailContractResponseValue?.terminationInfo?.reason
        title = activity.getString(terminateRequestTitle, tenantName, roomNumber, reason)
        subtitle = activity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_tenant_terminate_request_modal_description_with_reject)
        isCancelable = true
        rightButtonText = activity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_action_confirm)
        // Variant 3 offers two choices: the right button confirms through callback 14 and the left
        // rejects through callback 15. Dismissal runs AlertButtonHandler 5.
        rightButtonOnClickListener = OwnerContractDetailCallback(activity, 14)
        leftButtonText = activity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_action_reject)
        leftButtonOnClickListener = OwnerContractDetailCallback(activity, 15)
        onDismissListener = AlertButtonHandler(activity, 5)
    }
// Variant 9 builds the same title but uses the subtitle for the case without rejection. It has a
// single full-text confirm button wired to callback 28, sets no left button, and runs
// AlertButtonHandler 7 on dismissal.
9 -> with(it as DefaultModalCV.State) {
        illustration = Illustration.NEED_HELP
        val terminateRequestTitle = com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_tenant_terminate_request_modal_title
        val detailContractResponseValue = activity.viewModel.detailContractResponseValue
        val tenantName = detailContractResponseValue?.terminationInfo?.tenantName
        val roomNumber = detailContractResponseValue?.terminationInfo?.roomNumber
        val reason = detailContractResponseValue?.terminationInfo?.reason
        title = activity.getString(terminateRequestTitle, tenantName, roomNumber, reason)
        subtitle = activity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_tenant_terminate_request_modal_description_without_reject)
        isCancelable = true
        rightButtonText = activity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_action_confirm_full)
        rightButtonOnClickListener = OwnerContractDetailCallback(activity, 28)
        onDismissListener = AlertButtonHandler(activity, 7)
    }
        }
    }
}
