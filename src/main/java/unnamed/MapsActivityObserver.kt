/*
 * Observer for MapsActivity whose mode picks how each value is handled. Mode 0 hands an
 * ApiResponse to the view model, and mode 1 shows area suggestions. Any other mode applies a
 * geocoded address to the search field and the next button. Each branch casts data to the type it
 * expects, so a value of another type throws ClassCastException.
 */
package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.GeocodeApiEntity
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.network.responses.SendLocationSuggestResponse
import com.weldelin.dabang.ui.activities.createkost.MapsActivity
import com.google.android.gms.maps.model.LatLng

class MapsActivityObserver(val activity: MapsActivity, val mode: Int) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (mode) {
            0 -> {
                val response: ApiResponse = data as ApiResponse
                activity.viewModel.handleSearchAddress(response)
            }
            1 -> {
                val res = data as SendLocationSuggestResponse?
                val list = res?.suggestion?.areas ?: emptyList()
                activity.showShimmerSearchView(false)
                if (list.isNotEmpty()) {
                    activity.setSearchResultsVisible(true)
                    activity.searchAddressAdapter?.setItemSearchAddress(list)
                } else {
                    val msg = activity.getString(R.string.title_not_found_area)
                    activity.showErrorMessage(msg)
                }
            }
            else -> {
                // A null geocode result clears the search text and disables the next button before
                // returning.
                val address: GeocodeApiEntity = data as GeocodeApiEntity? ?: run {
                    activity.isAutoSetAddress = true
                    activity.binding.searchLocationEditText.setText("")
                    activity.setEnableNextButton(false)
                    return
                }
                activity.isAutoSetAddress = true
                activity.binding.apply {
                    // An empty street name falls back to the formatted address.
                    if (address.streetName.length > 0) {
                        searchLocationEditText.setText(address.streetName)
                    } else {
                        searchLocationEditText.setText(address.formattedAddress)
                    }
                    // While isFirstLocate is false this only sets it to true. Once it is true, the
                    // address coordinates become targetLatLng and a map-loaded callback is
                    // registered, which needs googleMap to be non-null.
                    if (activity.isFirstLocate) {
                        activity.targetLatLng = LatLng(address.latitude, address.longitude)
                        activity.googleMap!!.setOnMapLoadedCallback(MultiTypeListener(activity, 18))
                    } else {
                        activity.isFirstLocate = true
                    }
                    activity.setEnableNextButton()
                }
            }
        }
    }
}
