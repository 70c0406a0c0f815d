package unnamed

import android.location.Geocoder
import android.os.AsyncTask
import com.weldelin.dabang.entities.GeocodeApiEntity
import com.weldelin.dabang.ui.activities.createkost.MapsActivity
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.util.Locale

/**
 * Resolves a map position to a street label off the main thread and pushes the parsed address into
 * the activity's view model on completion.
 */
class ReverseGeocodeTask2(private val activity: MapsActivity): AsyncTask<LatLng, Void, String>(){

    private var geocodeResult: GeocodeApiEntity? = null

    override fun doInBackground(vararg params: LatLng?): String? {
        val latLng = params[0]
        // Cleared on each run so a failed lookup never leaves the previous address behind for
        // onPostExecute.
        geocodeResult = null

        try {
            val geocoder = Geocoder(activity.baseContext, Locale("id"))

            if (this.isCancelled)
                return null
            if (latLng != null) {
                // Only the first match is requested and used.
                val addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
                if (addresses != null && addresses.isNotEmpty()){
                    val address = addresses[0]
                    geocodeResult = activity.convertToGeoApiEntity(address)
                }
            }
        } catch (e: IOException) {
            // A null result makes onPostExecute skip every update, unlike the empty string
            // returned when nothing was found.
            return null
        }

        return if (geocodeResult != null) {
            // Falls back to the formatted address when the street name is empty.
            val street = if (geocodeResult!!.streetName.isNotEmpty()) geocodeResult!!.streetName else geocodeResult!!.formattedAddress
            street?: ""
        }
        else {
            ""
        }

    }

    override fun onCancelled(s: String?) {
        try {
            super.onCancelled(s)
            // Clears the address, shows auto-set mode and empties the search field, so a cancelled
            // lookup leaves no stale text.
            geocodeResult = null
            activity.isAutoSetAddress = true
            activity.binding.searchLocationEditText.setText("")
        } catch (e: Exception) { }
    }

    override fun onPostExecute(s: String?) {
        try {
            if (s != null) {
                // Any non-null result, even an empty string, re-enables auto-set; the entity is
                // applied only when one was parsed.
                activity.isAutoSetAddress = true

                if (geocodeResult != null) {
                    activity.isFirstLocate = false
                    activity.viewModel.setGeocodeApiEntity(geocodeResult!!)

                }
            }
        }catch (e: Exception) {}
    }

}
