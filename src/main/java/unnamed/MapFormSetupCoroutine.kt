/*
 * Sets up MapFormActivity: it requests the map asynchronously with the activity as callback, then
 * sets up the toolbar, processes the intent and attaches click listeners.
 */
package unnamed

import com.weldelin.dabang.MapFormActivity
import com.google.android.gms.maps.SupportMapFragment

class MapFormSetupCoroutine(val mapFormActivity: MapFormActivity) : () -> Unit {
    override fun invoke(): Unit = with(mapFormActivity) {
        val mapFormFragment = binding.mapFormFragment as SupportMapFragment

        mapFormFragment.getMapAsync(this)

        setupToolbar()
        processIntent()

        binding.apply {
            autocompleteAddressView.setOnClickListener {
                autocompleteAddressView(binding)
            }

            actionConfirmLocationButton.setOnClickListener {
                actionConfirmLocationButton()
            }

            // The marker image opens the same address autocomplete as the address view.
            markerA2AnchoredImageView.setOnClickListener {
                autocompleteAddressView(binding)
            }
        }
    }
}
