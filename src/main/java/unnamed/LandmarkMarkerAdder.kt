/*
 * Adds one landmark marker to the room-detail map and records it in the view model's marker lists
 * keyed by landmarkKey. If the map is not available, it calls restartFlowCheckup, sets
 * isCountLoaded and adds nothing. Otherwise it renders the marker view to a bitmap icon and places
 * it at the landmark's coordinates. It then appends the marker to the list for its key, creating
 * that list when the key is absent.
 */
package unnamed

import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.models.LandmarkItemModel
import com.weldelin.dabang.views.components.LandmarkMarkerCV
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class LandmarkMarkerAdder(
    private val activity: RoomDetailActivity,
    private val landmarkKey: String,
    private val landmarkItem: LandmarkItemModel,
    private val markerView: LandmarkMarkerCV,
    private val hideMarker: Int
) : () -> Unit {
    override fun invoke() {
        val googleMap = activity.googleMap ?: run {
            activity.restartFlowCheckup()
            activity.isCountLoaded = true
            return
        }
        val viewModel = activity.viewModel

        // A fresh list is used when the key has no markers yet. It is stored back only if a marker
        // was actually added.
        val markerList = viewModel.nearLandmarkMarkers[landmarkKey] ?: arrayListOf()
        // Missing location fields default to 0.0, so a landmark without coordinates is placed at
        // latitude 0, longitude 0.
        val marker = googleMap.addMarker(
            MarkerOptions()
                .position(
                    LatLng(
                        landmarkItem.location?.lat ?: 0.0,
                        landmarkItem.location?.long ?: 0.0
                    )
                )
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        activity.createDrawableFromView(
                            activity,
                            markerView
                        )
                    )
                )
        )?.apply {
            // zIndex 1 draws landmark markers above markers left at the default zIndex of 0.
            zIndex = 1f
            // The marker is shown only when hideMarker is 0; any other value adds it hidden.
            isVisible = hideMarker == 0
        }

        marker?.let {
            markerList.add(it)
            viewModel.nearLandmarkMarkers[landmarkKey] = markerList
        }
    }
}
