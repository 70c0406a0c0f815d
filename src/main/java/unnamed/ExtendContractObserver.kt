/*
 * A single LiveData observer for the extend-contract screen, whose behaviour is picked by the
 * action code fixed at construction.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.myKos.ui.activities.ExtendContractTenantActivity
import com.weldelin.dabang.lib.core.network.v3.ApiResponse

class ExtendContractObserver(val activity: ExtendContractTenantActivity, val action: Int) :
    Observer<Any>{
    override fun onChanged(it: Any?) {
        // Action 0 casts the value to a String and shows it as an error toast. Action 1 ignores
        // the value and copies viewModel.isLoading onto the loading view, treating null as false.
        // Action 2 passes the value on as an ApiResponse, and any other code shows the success
        // modal. A value of the wrong type makes the cast throw.
        when(action) {
            0 -> { activity.run { showErrorToast(it as String) }}
            1 -> { activity.run { binding.loadingView.isVisible = viewModel.isLoading.value ?: false }}
            2 -> { activity.run {
                viewModel.handleExtendContractResponse(it as ApiResponse)
            }}
            else -> {
                activity.run {
                    showSuccessModal()
                }
            }
        }
    }
}
