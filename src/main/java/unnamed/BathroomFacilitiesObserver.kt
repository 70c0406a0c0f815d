/*
 * Observes three kinds of value for the bathroom facilities dialog, and the type code given at
 * construction decides how each value is read. Code 0 shows or hides the loading view, code 1
 * passes an API response to the dialog's view model, and any other code replaces the dialog
 * adapter's list with one facility component per item.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.dialogs.BathroomFacilitiesDialog
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.models.KosFacilitiesModel
import com.weldelin.dabang.networks.responses.KosFacilityResponse
import com.weldelin.dabang.views.components.KosFacilityCV

class BathroomFacilitiesObserver(
    private val dialog: BathroomFacilitiesDialog,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // A null flag counts as not loading, so the loading view is hidden.
                val isLoading = value as Boolean?
                dialog.binding.dialogBathroomFacilitiesLoading.isVisible = isLoading ?: false
            }
            1 -> {
                val response = value as ApiResponse? ?: return
                dialog.viewModel.handleBathRoomFacilitiesApiResponse(response)
            }
            else -> {
                val response = value as KosFacilityResponse? ?: return
                val facilities: List<KosFacilitiesModel>? = response.facilities

                // A response that carries an error, or has no facilities, leaves the current list
                // as it is.
                if (response.error == null && facilities != null) {
                    // Flattens groups into items: two groups with 3 and 2 items give 5 components,
                    // and a group whose items are null adds none.
                    val components = facilities.flatMap { model ->
                        model.items?.map { item ->
                            ConstraintContainer.newComponent(
                                { context -> KosFacilityCV(context) },
                                state = BenefitsTextBinder(21, item, dialog)
                            )
                        }.orEmpty()
                    }
                    @Suppress("UNCHECKED_CAST")
                    (dialog.adapter as com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<com.weldelin.dabang.lib.core.ui.foundation.component.Component<*>>?)?.setNewList(components)
                }
            }
        }
    }
}
