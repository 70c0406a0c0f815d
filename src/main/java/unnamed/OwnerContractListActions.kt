/*
 * Groups the owner contract list screen's callbacks in one function type, casting the argument to
 * whatever each branch expects. Several branches fill UI state objects for the fake door modal,
 * empty state, buttons and filter tabs. Each gives new instances of this class as click or tab
 * callbacks: 5 for the modal's OK button, 6 for the download button, 2 for tab selection and 3 for
 * the add button. The remaining branches reload contracts, change the filter, route the add tenant
 * flow or open screens.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.weldelin.dabang.core.ui.components.FakeDoorModalCV
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractDetailActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractListActivity
import com.weldelin.dabang.feature.managecontract.ui.components.TabItemCV
import com.weldelin.dabang.feature.managecontract.ui.components.TabSectionCV
import com.weldelin.dabang.lib.reflection.extensions.launchActivityForResult
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV

// action selects which callback of the contract list screen this instance runs.
class OwnerContractListActions(
    private val activity: OwnerContractListActivity,
    private val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (action) {
            0 -> {
                // The argument is ignored here; false is passed to the view model unchanged.
                activity.viewModel.loadOwnerContracts(false)
            }
            1 -> {
                // The argument must be a FakeDoorModalCV.State or the cast throws
                // ClassCastException; the casts in the other branches follow the same rule.
                val state = arg as FakeDoorModalCV.State
                state.illustration = Illustration.FEATURE_COMING_SOON
                state.title = activity.getString(R.string.feature_manage_contract_fakedoor_modal_title)
                state.subtitle = activity.getString(R.string.feature_manage_contract_fakedoor_modal_desc)
                state.alertMessage = activity.getString(R.string.feature_manage_contract_fake_door_alert_message)
                state.checkBoxDescription = activity.getString(R.string.feature_manage_contract_fake_door_checkbox_desc)
                // The checkbox starts from the stored subscription flag. Action 5, set as the OK
                // button listener below, writes the user's choice back to it.
                state.isSubscribed = DormeLorSession.isSubscribedDownloadBiodata
                state.isCancelable = true
                state.rightButtonText = activity.getString(R.string.feature_manage_contract_action_ok)
                state.rightButtonOnClickListener = OwnerContractListActions(activity, 5)
            }
            2 -> {
                val filter = arg as String
                // The view model gets the new key first, and only then does the activity refresh
                // its filter display.
                activity.viewModel.handleFilterChanged(filter)
                activity.updateContractFilter()
            }
            3 -> {
                // With getIsEnableDbet true, a pending onboarding flag in MamiPaySession sends the
                // owner to onboarding, otherwise straight to the add tenant sequence. With it
                // false the web view flow is used.
                if (activity.viewModel.getIsEnableDbet()) {
                    if (MamiPaySession.isNeedOnBoardingAddTenant) {
                        activity.toOnBoardingAddTenant()
                    } else {
                        activity.toAddTenantSequence()
                    }
                } else {
                    activity.toAddTenantWebView()
                }
            }
            4 -> {
                val contractId = arg as String
                val intent = Intent(activity, OwnerContractDetailActivity::class.java)
                // The extras carry the contract id and a fixed redirect source; the detail
                // screen's result returns under REQ_CODE_CONTRACT_DETAIL.
                intent.putExtra("feature_manage_contract_extra_contract_id", contractId)
                intent.putExtra("feature_manage_contract_extra_from_redirect_source", "list_penyewa")
                activity.startActivityForResult(intent, OwnerContractListActivity.REQ_CODE_CONTRACT_DETAIL)
            }
            5 -> {
                // With no modal on the activity the value stays false, so the stored subscription
                // is cleared and false is tracked.
                var isChecked = false
                val fakeDoorModal = activity.fakeDoorModal
                if (fakeDoorModal != null) {
                    isChecked = fakeDoorModal.isCheckedFakeDoor
                }
                DormeLorSession.isSubscribedDownloadBiodata = isChecked
                activity.viewModel.sendSubscribedDownloadTracker(activity, isChecked)
            }
            6 -> {
                activity.handleFakeDoorScenario()
            }
            7 -> {
                // Only the runtime class of the passed activity is used. It is launched with
                // request code 100, a booking flag and the selected kos id, which is null when the
                // LiveData holds no value.
                val target = arg as Activity
                activity.launchActivityForResult(
                    target::class,
                    100,
                    mapOf(
                        "extra_is_booking" to true,
                        "extra_id" to activity.viewModel.getSelectedKosModelLiveData().value?.id
                    )
                )
            }
            8 -> {
                val state = arg as EmptyStateCV.State
                // This title comes from the core module's resources; the subtitle uses this
                // feature's resources.
                state.title = activity.getString(com.weldelin.dabang.core.R.string.empty_tenant)
                state.subtitle = activity.getString(R.string.feature_manage_contract_contract_list_subtitle_empty)
                state.illustration = Illustration.EMPTY_STATE
            }
            9 -> {
                val state = arg as ButtonCV.State
                // The download button spans its parent's width; its click runs action 6, which
                // hands off to handleFakeDoorScenario.
                state.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                state.buttonText = activity.getString(R.string.feature_manage_contract_action_download_tenant_data)
                state.buttonType = ButtonCV.ButtonType.SECONDARY
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.onClickListener = OwnerContractListActions(activity, 6)
            }
            10 -> {
                val state = arg as TabSectionCV.State
                state.tabStyle = TabItemCV.TabStyle.UNEVEN
                // The tabs show the view model's tab texts with the current filter key
                // preselected. Picking a tab runs action 2, which expects the chosen key as a
                // String.
                state.tabTexts = activity.viewModel.tabs
                state.selectedKey = activity.viewModel.currentFilterKey
                state.onTabSelected = OwnerContractListActions(activity, 2)
            }
            else -> {
                // Any action number not matched above, including negatives, builds the primary add
                // contract button, whose click runs action 3.
                val state = arg as ButtonCV.State
                state.buttonWidth = 0.dp()
                state.buttonText = activity.getString(R.string.feature_manage_contract_action_add_contract)
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.onClickListener = OwnerContractListActions(activity, 3)
            }
        }
    }
}
