/*
 * Lifecycle observer for the phone-change code screen. The constructor index picks which stream it
 * serves, and each emitted value goes into the activity as loading state, a send-code error, an
 * API response, a finish step or button text.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerChangePhoneUniqueCodeActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse

class ChangePhoneObserver(
    val activity: OwnerChangePhoneUniqueCodeActivity,
    private val index: Int
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        activity.apply {
            // The cast in each branch must match the type of the observed value. Index 3 ignores
            // the value and finishes with the activity's newPhoneNumber, and any index above 3
            // sets the button text.
            when (index) {
                0 -> binding.loadingView.visibility = if (data as Boolean) View.VISIBLE else View.GONE
                1 -> setSendCodeErrorView(data as String?) // show send code error
                2 -> viewModel.handleChangePhoneApiResponse(data as ApiResponse)// handle api response
                3 -> finishChangePhoneNumber(newPhoneNumber)
                else -> binding.phoneUniqueCodeButton.bind { buttonText = data as String? } //update send code button text
            }
        }
    }
}
