/*
 * Each instance observes one LiveData of the phone-check screen, picked by type. The lookup
 * response stores the checked number in phoneNumberTemporary, and PhoneNumberTextWatcher compares
 * the field against it to drop the check after an edit. Errors travel through errorMessagePhone
 * into the type 1 observer. A registered flag opens the status dialog, whose close flag leads to
 * processPhoneTenant.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.dormelor.pay.ui.activities.PhoneTenantCheckActivity
import com.dormelor.pay.ui.dialogs.StatusPhoneTenantDialog
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse

/**
 * Observers of PhoneTenantCheckActivity, by type: 0 the phone-check API response, 1 the error
 * message of the phone field, 2 the registered flag (opens the status dialog), 3 the close flag
 * of that dialog (goes on to add the tenant).
 */
class PhoneTenantCheckObserver(
    private val activity: PhoneTenantCheckActivity,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // A value that is not an ApiResponse, including null, is ignored.
                val response = value as? ApiResponse ?: return
                when (response.status) {
                    StatusApiResponse.LOADING -> activity.binding.progressBar.visibility = View.VISIBLE
                    StatusApiResponse.SUCCESS -> {
                        activity.binding.progressBar.visibility = View.GONE
                        val checkPhoneResponse = activity.viewModel.getCheckPhoneResponse(response)
                        // Marking the number checked and remembering the value just checked lets
                        // the text watcher reset isCheckedNumber once the field differs from it.
                        activity.isCheckedNumber = true
                        activity.phoneNumberTemporary = activity.viewModel.phoneNumber.value
                        activity.viewModel.processTenant(checkPhoneResponse.tenant)
                    }
                    StatusApiResponse.ERROR -> {
                        activity.binding.progressBar.visibility = View.GONE
                        // The message reaches the field through the type 1 observer, and a null
                        // message clears the field's error.
                        activity.viewModel.errorMessagePhone.value = response.errorMessage
                    }
                }
            }
            1 -> activity.binding.phoneNumberInputLayout.error = value as String?
            2 -> {
                // A null or non-Boolean value shows no dialog.
                val isRegistered = value as? Boolean ?: return
                val dialog = StatusPhoneTenantDialog.newInstance(isRegistered)
                dialog.setProcessPhoneTenant(activity)
                dialog.show(activity.supportFragmentManager, StatusPhoneTenantDialog::class.java.simpleName)
            }
            else -> {
                // Only true continues; false or null leaves the screen as it is.
                if (value == true) {
                    activity.processPhoneTenant()
                }
            }
        }
    }
}
