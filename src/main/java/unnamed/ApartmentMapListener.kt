/*
 * Handles map events for the apartment detail screen. Once the map has loaded, it moves the camera
 * to the activity's stored camera position and pads the map 200 pixels from the top. It then opens
 * the marker's info window and recenters on the marker, and each map tap reopens that window.
 */
package unnamed

import com.weldelin.dabang.ApartmentDetailActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

class ApartmentMapListener(
    private val activity: ApartmentDetailActivity,
) : GoogleMap.OnMapClickListener, GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        (activity.cameraPosition)?.let {
            activity.googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(it))
            activity.googleMap?.setPadding(0, 200, 0, 0)
            activity.mapMarker?.showInfoWindow()
            activity.mapMarker?.let { marker ->
                activity.googleMap?.moveCamera(CameraUpdateFactory.newLatLng(marker.position))
            }
        }
    }

    override fun onMapClick(p0: LatLng) {
        activity.mapMarker?.let { it.showInfoWindow() }
    }
}
