package unnamed

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.networks.OwnerExtendContractResponse
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerRejectExtendContractActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse

/**
 * Observers of OwnerRejectExtendContractActivity: 0 the loading flag, 1 the raw API response
 * (handed to the view model), 2 the parsed result: a rejected extension closes the screen with
 * RESULT_OK, a refused one shows its message.
 */
class OwnerRejectExtendContractObserver(
    private val activity: OwnerRejectExtendContractActivity,
    private val index: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (index) {
            0 -> if (value == true) activity.showLoading() else activity.hideLoading()
            1 -> activity.viewModel.handleRejectExtendContract(value as ApiResponse?)
            else -> {
                val response = value as? OwnerExtendContractResponse ?: return
                if (response.status) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.feature_manage_contract_msg_success_reject_contract),
                        Toast.LENGTH_SHORT
                    ).show()
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    activity.viewModel.message.value = response.message ?: response.meta?.message
                }
            }
        }
    }
}
