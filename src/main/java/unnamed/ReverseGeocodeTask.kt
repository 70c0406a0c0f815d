/*
 * Turns a map position into an address line for MapFormActivity on a background thread. The
 * platform Geocoder is tried first, and GeocodeUrl is used when that throws IOException. In both
 * cases the activity parses the address through convertAddress. If the fallback also fails, the
 * task cancels itself, so onCancelled resets the screen instead of onPostExecute showing text.
 */
package unnamed

import android.location.Geocoder
import android.os.AsyncTask
import com.weldelin.dabang.MapFormActivity
import com.weldelin.dabang.helper.GeocodeUrl
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.util.Locale
import org.json.JSONException

class ReverseGeocodeTask(private val activity: MapFormActivity) : AsyncTask<LatLng, Nothing, String>() {

    override fun doInBackground(vararg location: LatLng?): String? {
        var addressText: String?
        val latlng: LatLng? = location[0]
        val locale = Locale("id")
        val geocoder = Geocoder(activity.baseContext, locale)
        try {
            if (isCancelled) {
                return null
            }

            // Call the synchronous getFromLocation() method by passing in the lat/long values.
            val addresses = latlng?.let { geocoder.getFromLocation(it.latitude, latlng.longitude, 1) }

            if (addresses != null && !addresses.isEmpty()) {
                val address = addresses[0]
                // Only this path sets addressPrefix, to the street name. The fallback leaves any
                // earlier prefix in place.
                activity.addressPrefix = address.thoroughfare
                activity.convertAddress(address)
            }
        } catch (ioException: IOException) {
            try {
                latlng?.let {
                    val addresses1 = GeocodeUrl.getAddressListFromLocation(
                            activity, latlng.latitude,
                            latlng.longitude)
                    if (addresses1 != null && addresses1.isNotEmpty()) {
                        val address = addresses1[0]
                        activity.convertAddress(address)
                    }
                }
            } catch (e1: IOException) {
                e1.printStackTrace()
                // With cancel(false), AsyncTask calls onCancelled with null instead of
                // onPostExecute.
                cancel(false)
                return null
            } catch (e1: JSONException) {
                e1.printStackTrace()
                cancel(false)
                return null
            }
        }
        // For example, prefix "P" and address "A" give "P, A". With a null prefix, the address
        // alone is returned.
        var address: String? = activity.addressPrefix

        if (address == null) {
            address = activity.address
        } else {
            address += ", ${activity.address}"
        }


        addressText = address
        return addressText
    }

    override fun onCancelled(result: String?) {
        super.onCancelled(result)
        val actionConfirmLocationButton = activity.binding.actionConfirmLocationButton
        // Shows the placeholder text and hides the confirm button, so an unresolved position
        // cannot be confirmed.
        activity.binding.valueAddressTextView.text = "Loading..."
        actionConfirmLocationButton.gone()
        activity.showMarkerA2()
    }

    override fun onPostExecute(addressText: String) {
        // Runs on the main thread only when the task was not cancelled.
        activity.binding.valueAddressTextView.text = addressText
    }

}
