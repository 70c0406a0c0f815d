/*
 * Handles a map-loaded event for the main search screen, with the branch fixed by the operation
 * code given at construction. Code 0 puts the camera on saved bounds, or on a box around the
 * search centre, and registers itself again when neither is ready yet; it then places a centre
 * marker at the session's current location. Code 1 animates to saved bounds and hands completion
 * to AlocateLandingCallback. Codes 2 to 4 refresh the visible bounds when no location filter is
 * set. Any other code shows loading, refreshes bounds, marks a reload as pending and starts a
 * location search on the IO dispatcher.
 */
package unnamed

import com.weldelin.dabang.AlocateLandingCallback
import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.ui.LoadingView
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.googleapi.SphericalUtil
import com.weldelin.dabang.helper.extensions.showInfoLog
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class MainSearchMapLoadedCallback(private val activity: MainSearchActivity, private val operationCode: Int) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        when(operationCode) {
            0 -> {
                val mapBounds = this.activity.mapBounds;
                if (mapBounds != null) {
                    val googleMap = this.activity.googleMap;
                    if (googleMap != null) {
                        // moveCamera jumps without animation and uses zero padding; when googleMap
                        // is null the camera stays put, but the log line below still runs.
                        googleMap.moveCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                mapBounds,
                                0
                            )
                        );
                    }
                    this.activity.showInfoLog("moveIntoLocation from boundary");
                } else {
                    if (this.activity.searchCenter != null) {
                        // The centre is offset by searchRadius at four headings a quarter turn
                        // apart, so the built bounds reach the circle's edge in each of those
                        // directions.
                        val builder = LatLngBounds.Builder()
                            .include(
                                SphericalUtil.computeOffset(
                                    this.activity.searchCenter!!,
                                    this.activity.searchRadius,
                                    0.0
                                )
                            )
                            .include(
                                SphericalUtil.computeOffset(
                                    this.activity.searchCenter!!,
                                    this.activity.searchRadius,
                                    90.0
                                )
                            )
                            .include(
                                SphericalUtil.computeOffset(
                                    this.activity.searchCenter!!,
                                    this.activity.searchRadius,
                                    180.0
                                )
                            )
                            .include(
                                SphericalUtil.computeOffset(
                                    this.activity.searchCenter!!,
                                    this.activity.searchRadius,
                                    270.0
                                )
                            );
                        val latLngBounds: LatLngBounds? = builder.build();
                        if (latLngBounds != null) {
                            val googleMap = this.activity.googleMap;
                            if (googleMap != null) {
                                // Unlike the saved-bounds path, this path animates the camera.
                                googleMap.animateCamera(
                                    CameraUpdateFactory.newLatLngBounds(
                                        latLngBounds,
                                        0
                                    )
                                );
                            }
                        }
                        this.activity.showInfoLog("moveIntoLocation from currentLatLng");
                    } else {
                        // No centre yet: wait for the next load (this callback again), or start
                        // loading the map if none exists.
                        val googleMap = this.activity.googleMap;
                        // Registering a fresh code-0 callback makes this whole positioning step
                        // run again on the next map load.
                        if (googleMap != null) {
                            googleMap.setOnMapLoadedCallback(
                                MainSearchMapLoadedCallback(
                                    this.activity,
                                    0
                                )
                            );
                        } else {
                            // With no map, loading starts and nothing is re-registered here.
                            this.activity.showToast("Loading map");
                            this.activity.loadMapAsync();
                        }
                    }
                }
                // The marker step runs on every code-0 path, including the retry paths above, so a
                // retry places the marker again.
                this.activity.showInfoLog("moveIntoLocation condition putIconCenter");
                val dormeLorSession = DormeLorSession;
                this.activity.putCenterMarker(LatLng(
                    dormeLorSession.currentLocationLatitude.toDouble(),
                    dormeLorSession.currentLocationLongitude.toDouble()
                ));
            }
            1 -> {
                if (this.activity.mapBounds != null) {
                    // googleMap must be non-null whenever mapBounds is set, since both are
                    // unwrapped with !!.
                    val googleMap = this.activity.googleMap!!;
                    val mapBounds = this.activity.mapBounds!!;
                    // AlocateLandingCallback receives the animation's completion callbacks.
                    googleMap.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            mapBounds,
                            0
                        ), AlocateLandingCallback(this.activity)
                    );
                }
            }
            // When a location filter is set, these codes do nothing.
            2, 3, 4 ->
                if (this.activity.filters.location == null) {
                    this.activity.updateVisibleBounds();
                }
            else -> {
                // The loading view is shown before the search below starts.
                val loadingView: LoadingView? = this.activity.loadingView;
                if (loadingView != null) {
                    loadingView.visible();
                }
                this.activity.updateVisibleBounds();
                this.activity.hasPendingReload = true;
                val location = this.activity.filters.location;
                if (location != null) {
                    // The filter's location is stored only when present; otherwise the value
                    // already in the session manager stays.
                    this.activity.dabangApp.sessionManager
                        .setSquareLatLng(location);
                }
                val latLng = this.activity.cameraCenter;
                if (latLng != null) {
                    // The search runs on the IO dispatcher with the camera centre; when
                    // cameraCenter is null no search starts, even though loading is already
                    // showing.
                    this.activity.safeLaunch(
                        CoroutineHelper.ioDispatcher,
                        LocationSearchCoroutine(this.activity, latLng, null)
                    );
                }
            }
        }
    }
}
