/*
 * Runs the setup of MapsActivity in a fixed order: marker icon, toolbar, API client, async map
 * request, search text watcher, save button, two click listeners, list, observers, then the
 * move-pin overlay.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.ui.activities.createkost.MapsActivity
import com.google.android.gms.maps.SupportMapFragment
import kotlinx.coroutines.CoroutineScope

class MapsSetupAction(@JvmField val activity: MapsActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.binding.markerA1AnchoredImageView.run {
            setImageResource(R.drawable.ic_place_green)
        }
        activity.setupToolbarView()
        activity.buildGoogleApiClient()
        val mapFragment = activity.supportFragmentManager.findFragmentById(R.id.mapFormFragment)
        // If the layout holds no mapFormFragment, this setup requests no map at all.
        if (mapFragment != null) {
            (mapFragment as SupportMapFragment).getMapAsync(activity)
        }
        activity.setupTextWatcherSearch()
        activity.setupSaveNextButton()
        // The two listeners differ only by their selector values, 2 and 3.
        activity.binding.frameDisableView.setOnClickListener(MapsClickListener(activity, 2))
        activity.binding.currentLocationButton.setOnClickListener(MapsClickListener(activity, 3))
        activity.setupRecyclerView()
        activity.setupObserver()
        activity.showOverlayMovePinLocation()

    }
}
