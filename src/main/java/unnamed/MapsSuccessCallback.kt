package unnamed

import android.Manifest
import android.location.Location
import android.view.View
import androidx.core.app.ActivityCompat
import com.google.android.gms.maps.model.LatLng
import com.weldelin.dabang.entities.SuggestionLocationEntity.LocationAreaEntity
import com.weldelin.dabang.ui.activities.createkost.MapsActivity

/**
 * Callbacks of MapsActivity, by index: 0 the "allow" button of the location permission modal
 * (asks for the location permission, request code 10), 2 a picked search suggestion, 3 the device's
 * last known location. A picked or found position becomes the pin target and is geocoded.
 */
class MapsSuccessCallback(
    private val activity: MapsActivity,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                10
            )
            2 -> {
                val area = value as? LocationAreaEntity ?: return
                activity.dismissSuggestionLoacation()
                val latitude = area.latitude ?: return
                val longitude = area.longitude ?: return
                activity.targetLatLng = LatLng(latitude, longitude)
                activity.startGeocoding()
            }
            else -> {
                val location = value as? Location ?: return
                activity.targetLatLng = LatLng(location.latitude, location.longitude)
                activity.startGeocoding()
            }
        }
    }
}
