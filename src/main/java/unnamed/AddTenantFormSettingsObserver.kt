/*
 * Routes each LiveData value to one of four fragment reactions, chosen by the mode fixed at
 * construction. Modes 0 and 2 pass an ApiResponse to the fragment's view model, mode 1 sets the
 * view model's current page to 3, and any other mode loads an AddTenantLinkResponse into the view
 * model and the form's two switches and spinner. A value of the wrong type for the mode throws
 * ClassCastException at the cast.
 */
package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.dormelor.pay.R
import com.dormelor.pay.networks.responses.AddTenantLinkResponse
import com.dormelor.pay.ui.fragments.AddTenantFormSettingsFragment

class AddTenantFormSettingsObserver(
    private val fragment: AddTenantFormSettingsFragment,
    private val mode: Int
) : Observer<Any?> {

    override fun onChanged(response: Any?) {
        when (mode) {
            0 -> {
                val apiResponse = response as ApiResponse
                fragment.viewModel.handleGetShareableLinkApiResponse(apiResponse)
            }
            1 -> {
                // The response is only type-checked here and otherwise ignored.
                response as AddTenantLinkResponse?
                val viewModel = fragment.viewModel
                viewModel.currentPage.setValue(3)
            }
            2 -> {
                val apiResponse = response as ApiResponse
                fragment.viewModel.handleLinkDetailApiResponse(apiResponse)
            }
            else -> {
                response as AddTenantLinkResponse?
                fragment.viewModel.addTenantLinkData.setValue(response?.data)
                val addTenantLinkModel = response?.data
                val addTenantFormSettingsPhotoSwitch = fragment.binding.addTenantFormSettingsPhotoSwitch
                // A missing model or flag counts as 0, so a switch is checked only when its flag
                // is exactly 1.
                val isRequiredIdentity = addTenantLinkModel?.isRequiredIdentity ?: 0
                addTenantFormSettingsPhotoSwitch.isChecked = isRequiredIdentity == 1
                val addTenantFormSettingsDateSwitch =
                    fragment.binding.addTenantFormSettingsDateSwitch
                val isRequiredDueDate = addTenantLinkModel?.isRequiredDueDate ?: 0
                addTenantFormSettingsDateSwitch.isChecked = isRequiredDueDate == 1
                val arrayDate = fragment.getResources().getStringArray(R.array.array_date)
                // A null dueDate becomes the text "null"; a value not in the array (index -1)
                // falls back to position 0, e.g. a due date of 31 that is absent from the array
                // selects the first entry.
                val i = arrayDate.indexOf(
                    addTenantLinkModel?.dueDate.toString()
                )
                val spinnerPosition = if (i == -1) 0 else i
                fragment.binding.addTenantFormSettingsChooseDateSpinner
                    .setSelection(spinnerPosition)
                // Receives the looked-up text, not the spinner's fallback entry.
                fragment.onDueDateChanged(addTenantLinkModel?.dueDate.toString())
            }
        }
    }
}
