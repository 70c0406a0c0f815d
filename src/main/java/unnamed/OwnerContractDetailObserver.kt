/*
 * Handles observed values for the owner contract detail screen. One observer class serves many
 * streams, and methodId, fixed at construction, picks the branch that handles each value. Raw
 * ApiResponse values go to the view model's handler methods, while parsed results, loading flags
 * and messages update the activity's views, show toasts or start further loads. A loaded contract
 * detail starts the billing and termination status loads, and their results come back through
 * other branches. Each branch casts the value to the type it expects, so a non-null value of
 * another type fails with ClassCastException.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.core.mamipay.responses.DetailRoomResponse
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.models.SendReminderModel
import com.weldelin.dabang.feature.managecontract.networks.OwnerBillingListResponse
import com.weldelin.dabang.feature.managecontract.networks.OwnerContractDetailResponse
import com.weldelin.dabang.feature.managecontract.networks.OwnerContractTerminationStatusResponse
import com.weldelin.dabang.feature.managecontract.networks.OwnerExtendContractResponse
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractDetailActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OwnerContractDetailObserver(private val activity: OwnerContractDetailActivity, private val methodId: Int) : Observer<Any?> {
    /**
     * Null values are ignored in every branch except 8, which throws on null through the !!
     * operator.
     */
    override fun onChanged(apiResponse: Any?) {
        when (this.methodId) {
            0 -> {
                (apiResponse as ApiResponse?)?.let {
                    this.activity.viewModel.handleSendReminderApiResponse(it)
                }
            }
            1 -> {
                (apiResponse as ApiResponse?)?.let {
                    this.activity.viewModel.handleRejectTenantTerminationRequestApiResponse(it)
                }
            }
            // True shows the loading view and false hides it with GONE, so it takes no layout
            // space. If the binding has no loading view, nothing happens.
            2 -> {
                (apiResponse as Boolean?)?.also { booleanValue ->
                    this.activity.binding.run {
                        activityLoadingView?.let { view ->
                            view.visibility = if (booleanValue) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
            3 -> {
                (apiResponse as String?)?.let {
                    this.activity.showToast(it)
                }
            }
            // After the toast, marks profile data as changed in the session and sets the view
            // model's reload flag before reloading the contract detail.
            4 -> {
                (apiResponse as String?)?.let {
                    this.activity.showToast(it)
                    DormeLorSession.isProfilePropertyChanged = true
                    this.activity.viewModel.isNeedReload = true
                    this.activity.viewModel.loadDetailContract()
                }
            }
            // A blank or whitespace-only string is ignored. Otherwise the string goes into an
            // OwnerContractDetailLambda, which is passed to Reflection.reflect together with the
            // photo preview arguments.
            5 -> {
                (apiResponse as String?)?.also {
                    if (!it.isBlank()) {
                        Reflection.reflect(
                            FeatureManageContractReflection.PhotoPreviewActivityArgs(),
                            OwnerContractDetailLambda(this.activity, it, 4)
                        )
                    }
                }
            }
            // This stream carries the v3 ApiResponse type rather than the one used by the other
            // branches, and its handler also receives the activity.
            6 -> {
                (apiResponse as com.weldelin.dabang.lib.core.network.v3.ApiResponse?)?.let {
                    this.activity.viewModel.handleSendCheckInReminderToTenantApiResponse(this.activity, it)
                }
            }
            // The contract id is saved on the IO dispatcher inside the activity's lifecycle scope,
            // so the save is cancelled if the activity is destroyed. Without a contract id, only
            // the toast is shown.
            7 -> {
                (apiResponse as SendReminderModel?)?.let {
                    this.activity.showToast(it.message)
                    this.activity.viewModel.contractId?.let { contractId ->
                        this.activity.lifecycleScope.launch(Dispatchers.IO) { this@OwnerContractDetailObserver.activity.saveContractId(contractId) }
                    }
                }
            }
            8 -> {
                val apiResponse = apiResponse as ApiResponse?
                val viewModel = this.activity.viewModel
                viewModel.handleAcceptExtendContract(apiResponse!!)
            }
            9 -> {
                (apiResponse as OwnerExtendContractResponse?)?.also {
                    // Shows a success toast built from the accept-extend string resource, then
                    // sets the reload flag and reloads the contract detail.
                    ToastCV(this.activity).bind(OwnerContractDetailLambda(activity, this.activity.getString(R.string.feature_manage_contract_msg_success_accept_extend_contract), 0))
                    this.activity.viewModel.isNeedReload = true
                    this.activity.viewModel.loadDetailContract()
                }
            }
            10 -> {
                (apiResponse as ApiResponse?)?.let {
                    this.activity.viewModel.handleDetailContractApiResponse(it)
                }
            }
            11 -> {
                (apiResponse as OwnerContractDetailResponse?).also { response ->
                    if (response == null) return@also
                    this.activity.viewModel.loadBillingList()
                    this.activity.viewModel.loadContractTerminationStatus()
                    this.activity.setViewForExtendContract(response.reqExtend)
                }
            }
            12 -> {
                (apiResponse as ApiResponse?)?.let {
                    this.activity.viewModel.handleBillingListApiResponse(it)
                }
            }
            13 -> {
                (apiResponse as OwnerBillingListResponse?).also {
                    // The billing response is only null-checked; its content is not read here
                    // before the section list is refreshed.
                    if (it == null) return@also
                    this.activity.updateSectionList()
                }
            }
            14 -> {
                (apiResponse as ApiResponse?)?.let {
                    this.activity.viewModel.handleContractStatusApiResponse(it)
                }
            }
            15 -> {
                (apiResponse as OwnerContractTerminationStatusResponse?).also { response ->
                    if (response == null) return@also
                    this.activity.updateSectionList()
                    this.activity.handleVisibilityTenantRequestCheckout(response)
                    this.activity.displayModalIfFromNotif(response)
                }
            }
            16 -> {
                (apiResponse as DetailRoomResponse?).also {
                    // The room detail content is unused; any non-null result opens the terminate
                    // contract page.
                    if (it == null) return@also
                    this.activity.toTerminateContractPage()
                }
            }
            17 -> {
                (apiResponse as ApiResponse?)?.let {
                    this.activity.viewModel.handleRoomDetailApiResponse(it)
                }
            }
            else -> {
                (apiResponse as ApiResponse?)?.let {
                    // Every methodId outside 0 to 17, negatives included, lands here and treats
                    // the value as a tenant termination confirmation response.
                    this.activity.viewModel.handleConfirmTenantTerminationRequestApiResponse(it)
                }
            }
        }
    }
}
