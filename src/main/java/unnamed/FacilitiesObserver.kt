/*
 * Observes values for a facilities dialog, with the mode fixed at construction choosing which
 * value type an instance expects. A loading flag shows or hides the dialog's loading view. A raw
 * API response is forwarded to the dialog's view model. A parsed facility response is flattened
 * into UI components and handed to the dialog's adapter. Each cast relies on the mode matching the
 * observed source, so a value of another type throws ClassCastException.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.dialogs.GeneralFacilitiesDialog
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.models.KosFacilitiesModel
import com.weldelin.dabang.networks.responses.KosFacilityResponse

/**
 * Mode 0 observes the loading flag, mode 1 the raw API response,
 * any other mode the parsed facility list.
 */
class FacilitiesObserver(
    private val dialog: GeneralFacilitiesDialog,
    private val mode: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // A null value counts as not loading, so the loading view is hidden.
                val isLoading = value as Boolean? ?: false
                dialog.binding.publicFacilitiesLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            1 -> {
                val response = value as ApiResponse?
                if (response != null) {
                    // Null responses are ignored, and only non-null ones reach the view model.
                    dialog.viewModel.handlePublicFacilitiesApiResponse(response)
                }
            }
            else -> {
                val response = value as KosFacilityResponse?
                if (response?.error != null) {
                    return
                }
                // A null response, or a missing or empty facility list, also returns early, so
                // this path never clears the list to empty.
                if (response?.facilities.isNullOrEmpty()) {
                    return
                }
                val facilities = response?.facilities
                // If the dialog has no adapter yet, the built list is discarded.
                dialog.adapter?.setNewList(buildComponentList(facilities))
            }
        }
    }

    /**
     * Sections keep their order, and a section with null or empty items adds nothing. For example,
     * sections A with 2 items, B with 0 items and C with 1 item yield: divider(0), label A, item,
     * item, divider(2), label C, item.
     */
    private fun buildComponentList(facilities: List<KosFacilitiesModel>?): ArrayList<Component<*>> {
        val components = ArrayList<Component<*>>()
        facilities?.forEachIndexed { index, section ->
            // Sections with items get a divider and a label header
            if (!section.items.isNullOrEmpty()) {
                components.add(dialog.buildFacilityDivider(index))
                components.add(dialog.buildFacilityLabelComponent(section.label))
            }
            components.addAll(
                section.items?.takeIf { it.isNotEmpty() }?.map { facilityModel ->
                    dialog.buildFacilityComponent(facilityModel.iconUrl, facilityModel.name)
                } ?: ArrayList()
            )
        }
        return components
    }
}
