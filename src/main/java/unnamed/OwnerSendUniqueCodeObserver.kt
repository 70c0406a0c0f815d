/*
 * Routes LiveData updates from the send-unique-code screen by the branch number fixed at
 * construction. Contract detail fills the view and stores the tenant phone number, which the
 * tracking call in branch 0 later reads from the view model. Raw API responses go to view-model
 * handlers, and boolean flags drive the loading view and the send button.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.managecontract.networks.OwnerContractDetailResponse
import com.weldelin.dabang.feature.managecontract.tracker.ManageContractTracker
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerSendUniqueCodeActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

class OwnerSendUniqueCodeObserver(val activity: OwnerSendUniqueCodeActivity, val branch: Int) : Observer<Any> {

    override fun onChanged(t: Any?) {
        when (branch) {
            0 -> {
                // This cast is non-null, so a null status response throws.
                val it = t as StatusResponse

                activity.showSuccessView()

                ManageContractTracker.trackConfirmedPhoneNumberModals(
                    activity, DormeLorSession.ownerId.toString(), activity.viewModel.contractId, activity.viewModel.phoneNumber, it.meta?.responseCode.toString())
            }
            1 -> {
                val it = t as OwnerContractDetailResponse?
                if (it != null) {
                    // The phone number is stored before the view is set up, so later tracking sees
                    // it; missing profile fields become empty strings.
                    activity.viewModel.phoneNumber = it.contractProfile?.phoneNumber.orEmpty()
                    activity.setCountDownEnableButton()
                    activity.setInitView(it.code.orEmpty(), it.contractProfile?.tenantPhoto?.medium.orEmpty(), it.contractProfile?.tenantName.orEmpty(),
                            it.contractProfile?.roomNumber.orEmpty(),
                            it.contractProfile?.phoneNumber.orEmpty(),
                            it.contractProfile?.roomAllotment?.floor)
                }
            }
            2 -> {
                val it = t as Boolean?
                if (it != null) {
                    val isLoading = it
                    activity.binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
            }
            3 -> {
                val it = t as Boolean?

                activity.binding.sendUniqueCodeButtonCV.bind { isEnabled = it == true }
            }
            4 -> {
                val it = t as ApiResponse?
                if (it != null) {
                    activity.viewModel.handleDetailContractApiResponse(it)
                }
            }
            else -> {
                val it = t as ApiResponse?
                if (it != null) {
                    activity.viewModel.handleSendCodeApiResponse(it)
                }
            }
        }
    }
}
