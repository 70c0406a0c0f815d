/*
 * Routes LiveData values to the bank profile form, and each observer's fixed caseIndex decides how
 * the value is read. Raw ApiResponse values (cases 0, 3, 5 and 7) are handed to matching view
 * model handlers. Typed values fill the form: the owner profile sets four inputs, and the bank and
 * city lists feed the two autocomplete adapters. A loading flag toggles the overlay, and a true
 * update flag closes the activity.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.dormelor.pay.models.OwnerProfileModel
import com.dormelor.pay.networks.responses.BankListResponse
import com.dormelor.pay.networks.responses.CityListResponse
import com.dormelor.pay.ui.activities.FormBankProfileActivity

class FormBankProfileObserver(private val activity: FormBankProfileActivity, private val caseIndex: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (caseIndex) {
            0 -> run {
                val response = t as ApiResponse?
                if (response != null) {
                    // A null response is ignored here, and the same holds in cases 3, 5 and 7.
                    activity.viewModel.handleResponseOwnerProfile(response)
                }
            }
            1 -> run {
                val data = t as OwnerProfileModel?
                if (data != null) {
                    // A missing profile field is set as an empty string rather than skipped.
                    activity.binding.bankAccountNumberInputLayout.setInputText(data.bankAccountNumber.orEmpty())
                    activity.binding.bankAccNameInputLayout.setInputText(data.bankAccountOwner.orEmpty())
                    activity.binding.bankNameInputAutoComplete.setValueText(data.bankName.orEmpty())
                    activity.binding.cityNameInputAutoComplete.setValueText(data.bankAccountCity.orEmpty())
                }
            }
            2 -> run {
                val isLoading = t as Boolean?
                activity.binding.loadingView.isVisible = isLoading == true
            }
            3 -> run {
                val response = t as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleOwnerBankUpdateResponse(response)
                }
            }
            4 -> run {
                val isSuccessUpdateProfile = t as Boolean?
                if (isSuccessUpdateProfile == true) {
                    activity.finish()
                }
            }
            5 -> run {
                val response = t as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleBankListResponse(response)
                }
            }
            6 -> run {
                // takeIf drops an empty list, so setAdapterItems is not called and the
                // autocomplete keeps its current items.
                val response = (t as BankListResponse?)?.takeIf { it.data.isNotEmpty() }
                response?.data?.let { data ->
                    val items = data.map { it.bankName }.toMutableList()
                    activity.binding.bankNameInputAutoComplete.setAdapterItems(items)
                }
            }
            7 -> run {
                val response = t as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleBankCitiesResponse(response)
                }
            }
            else -> {
                // Works like case 6 but for city names, and it runs for every caseIndex not
                // matched above.
                val response = (t as CityListResponse?)?.takeIf { it.data.isNotEmpty() }
                response?.data?.let { data ->
                    val items = data.map { it.cityName }.toMutableList()
                    activity.binding.cityNameInputAutoComplete.setAdapterItems(items)
                }
            }
        }
    }
}
