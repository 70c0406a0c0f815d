/*
 * Routes clicks on the search point screen to one action chosen by the action code: going back,
 * switching between campus, area and MRT search modes, requesting the current location, opening
 * search by name, or scrolling suggestions. Mode switching stores the mode key on the activity and
 * disables just the chosen tab while re-enabling the other two. The location action checks
 * permission, then the device location mode, then the Google location settings, and hands the
 * settings result to CallbackRouter.
 */
package unnamed

import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.KeyboardUtils
import com.weldelin.dabang.helper.LocationHelper
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import kotlinx.coroutines.launch

class SearchPointClickListener(private val activity: SearchPointActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {

        // Codes 0 and 4 both go back, 6 and 7 both open search by name, and any other unlisted
        // code falls to the else branch.
        when(action){
            0 ->{
                activity.onBackPressed()
            }
            1 ->{

                activity.firebaseTracker.sendNewEventToFirebase("Search_Univ", "Cari Kost Page", "Click Kampus")

                activity.keySearchLocation = "key_campus_search_location"
                activity.binding.campusSearchPointTextView.isEnabled = false
                activity.binding.areaSearchPointTextView.isEnabled = true
                activity.binding.mrtSearchPointTextView.isEnabled = true

                // Campus mode loads campus data, while area mode below reloads the initial data
                // instead.
                activity.loadCampusData()
            }
            2 ->{

                activity.firebaseTracker.sendNewEventToFirebase("Search_Area", "Cari Kost Page", "Click Area")

                activity.keySearchLocation = "key_area_search_location"
                activity.binding.areaSearchPointTextView.isEnabled = false
                activity.binding.campusSearchPointTextView.isEnabled = true
                activity.binding.mrtSearchPointTextView.isEnabled = true

                activity.loadInitialData()
            }
            3 ->{
                activity.keySearchLocation = "key_mrt_search_location"
                activity.binding.mrtSearchPointTextView.isEnabled = false
                activity.binding.areaSearchPointTextView.isEnabled = true
                activity.binding.campusSearchPointTextView.isEnabled = true


                // Cached MRT results are shown only when both results and items exist; otherwise
                // SearchPointInitializer is constructed on the IO dispatcher and the loading state
                // is shown.
                if (activity.mrtResults != null && activity.mrtItems != null) {
                    activity.showMrtResults()
                } else {
                    activity.lifecycleScope.launch(CoroutineHelper.ioDispatcher) {
                        SearchPointInitializer(activity)
                    }
                    activity.showLoading()
                }
            }
            4 ->{
                activity.onBackPressed()
            }
            5 ->{

                // The flag is set before any branch, so it is true even when permission still has
                // to be requested.
                activity.isLocationRequested = true

                activity.firebaseTracker.sendNewEventToFirebase("Current_loc", "Cari Kost Page", "My Location")

                if (!LocationHelper.isGrantedLocationPermission(activity)) {
                    activity.requestLocationPermission()
                } else {
                    // If the setting is missing the mode stays 0, matching neither accepted mode,
                    // so flow goes to the settings check.
                    var locationMode = 0
                    try {
                        locationMode = Settings.Secure.getInt(
                            activity.contentResolver,
                            Settings.Secure.LOCATION_MODE
                        )
                    } catch (e: Settings.SettingNotFoundException) {
                        e.printStackTrace()
                    }

                    // Only sensors-only or high-accuracy modes count as ready; battery-saving
                    // mode, for example, still triggers the settings check.
                    if (locationMode == Settings.Secure.LOCATION_MODE_SENSORS_ONLY || locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY) {
                        activity.updatingLastLocation()
                    } else {
                        val apiClient = activity.googleApiClient
                        if (apiClient != null && apiClient.isConnected) {
                            // The settings request is built from the activity's locationRequest,
                            // so that must be set before this click.
                            val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
                                .addLocationRequest(activity.locationRequest)
                            builder.setAlwaysShow(true)

                            val result =
                                LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build())
                            // The outcome of the settings check is delivered to CallbackRouter
                            // with code 14 when the task completes.
                            result.addOnCompleteListener(
                                CallbackRouter(
                                    activity,
                                    14
                                ) as OnCompleteListener<LocationSettingsResponse>
                            )
                        } else if (activity.googleApiClient != null && !(activity.googleApiClient?.isConnected!!)) {

                            // A disconnected client gets a connect call with loading shown; when
                            // the client is null, neither branch runs and nothing happens.
                            activity.showLoading()

                            activity.googleApiClient?.connect()
                            activity.firebaseTracker.sendNewEventToFirebase(
                                "Buggy_Track",
                                "SearchPointActivity",
                                "googleClient_false"
                            )
                        }
                    }
                }
            }
            6 ->{
                activity.intoSearchByName()
            }
            7 ->{
                activity.intoSearchByName()
            }
            else ->{
                // Scrolls suggestions to the last adapter position and hides the soft keyboard.
                activity.binding.suggestionResultRecyclerView.smoothScrollToPosition(activity.suggestionAdapter.itemCount - 1)
                KeyboardUtils.hideSoftInput(activity)
            }
        }
    }
}
