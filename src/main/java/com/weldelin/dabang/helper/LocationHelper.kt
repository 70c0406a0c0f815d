/*
 * Gathers stateless helpers for getting the device position, checking and asking for location
 * permission and settings, and converting between a center point, a LatLngBounds and a two-row
 * [longitude, latitude] list. A position comes either through a GoogleApiClient built by
 * generateGoogleClient and then passed to getGoogleClientLocationUpdates or getLastLocation, or
 * through getUserLocation, which needs only a Context. Both update paths unregister after their
 * first fix, so each call delivers at most one location. The two modal helpers share the fragment
 * tag "request-permission", so a second permission modal is not added while one is showing. None
 * of the location calls here checks permission itself; isGrantedLocationPermission is the check
 * offered to callers.
 */
package com.weldelin.dabang.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.googleapi.SphericalUtil
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.modal.PermissionModal
import com.google.android.gms.appindexing.AppIndex
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderApi
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Task
import unnamed.LocationResolutionListener
import unnamed.ModalActionCallback

/**
 * The lint suppression covers every method of the object, so missing-permission warnings on the
 * location calls are silenced here rather than at each call site.
 */
@SuppressLint("MissingPermission")
object LocationHelper {
    /**
     * Simple class name of this object, for use as a log tag.
     */
    internal val logTag = this::class.java.simpleName

    /**
     * Returns null in the test environment, so callers must handle a missing client. When a
     * failure listener is given, enableAutoManage ties the client to the activity's lifecycle with
     * client id 0, and the same listener is also added through addOnConnectionFailedListener.
     */
    fun generateGoogleClient(
        activity: FragmentActivity,
        connectionCallback: GoogleApiClient.ConnectionCallbacks? = null,
        connectionFailedListener: GoogleApiClient.OnConnectionFailedListener? = null,
    ): GoogleApiClient? {
        return if (ApplicationProvider.isRunningOnTestEnvironment()) {
            null
        } else {
            val googleApiBuilder = GoogleApiClient.Builder(activity)
                .addApi(AppIndex.API)
                .addApi(LocationServices.API)
            connectionCallback?.let { googleApiBuilder.addConnectionCallbacks(it) }
            connectionFailedListener?.let {
                googleApiBuilder.enableAutoManage(activity, 0, it)
                googleApiBuilder.addOnConnectionFailedListener(connectionFailedListener)
            }
            googleApiBuilder.build()
        }
    }

    /**
     * In tests a default LocationRequest is returned. Otherwise the request asks for high accuracy
     * with both the normal and the fastest interval at 1000 ms, so updates come about once a
     * second.
     */
    fun generateLocationRequest(): LocationRequest {
        return if (ApplicationProvider.isRunningOnTestEnvironment()) {
            LocationRequest()
        } else {
            LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(1000)
                .setFastestInterval(1000)
        }
    }

    /**
     * Reads the two-row [longitude, latitude] layout made by getBoundaryLocationArray and swaps
     * each row into LatLng(latitude, longitude). For example, [[106.8, -6.2], [106.9, -6.1]] gives
     * southwest (-6.2, 106.8) and northeast (-6.1, 106.9). A missing row or value becomes 0.0
     * instead of throwing, so an empty list gives bounds at (0, 0). LatLngBounds rejects a
     * southwest latitude above the northeast one.
     */
    fun getBoundaryLocation(latLngArray: ArrayList<List<Double>>): LatLngBounds {
        val southwestCoordinate =
            LatLng(latLngArray.getOrNull(0)?.getOrNull(1) ?: 0.0,
                latLngArray.getOrNull(0)?.getOrNull(0) ?: 0.0)
        val northeastCoordinate =
            LatLng(latLngArray.getOrNull(1)?.getOrNull(1) ?: 0.0,
                latLngArray.getOrNull(1)?.getOrNull(0) ?: 0.0)

        return LatLngBounds(
            southwestCoordinate,
            northeastCoordinate
        )
    }

    /**
     * result 2D ArrayList ->
     * [southwest long, southwest lat]
     * [northeast long, northeast lat]
     */
    fun getBoundaryLocationArray(location: Location, distance: Double = 1.5 * 1600): ArrayList<List<Double>> {
        // The default distance is 1.5 * 1600 = 2400 meters. The Location is reduced to its LatLng
        // and handled by the LatLng overload.
        return getBoundaryLocationArray(LatLng(location.latitude, location.longitude), distance)
    }

    /**
     * The older GoogleApiClient-based fused API, which getGoogleClientLocationUpdates and
     * getLastLocation rely on.
     */
    fun getFusedLocationApi(): FusedLocationProviderApi {
        return LocationServices.FusedLocationApi
    }

    fun getGoogleClientLocationUpdates(
        googleApi: GoogleApiClient,
        locationRequest: LocationRequest,
        onSuccessListener: (location: Location) -> Unit,
    ) {
        // The client is passed straight through, so it has to be connected already. The anonymous
        // listener removes itself after the first fix, so onSuccessListener runs at most once per
        // call.
        getFusedLocationApi().requestLocationUpdates(googleApi, locationRequest, object: LocationListener {
            override fun onLocationChanged(location: Location) {
                onSuccessListener(location)
                getFusedLocationApi().removeLocationUpdates(googleApi, this)
            }
        })
    }

    /**
     * Returns the provider's cached fix, which is null when none is known.
     */
    fun getLastLocation(googleApi: GoogleApiClient) : Location? {
        return getFusedLocationApi().getLastLocation(googleApi)
    }

    fun getUserLocation(context: Context, onSuccessListener: (location: Location) -> Unit) {
        // first try the cached gps last location
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)

        if (lastLocation != null) {
            onSuccessListener(lastLocation)
        } else {
            // request a fresh location if the last location is null
            val locationClient = LocationServices.getFusedLocationProviderClient(context)

            // A null looper makes the callback run on the calling thread's looper, so this branch
            // must be called from a thread that has one.
            locationClient.requestLocationUpdates(generateLocationRequest(), object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // A result may carry no last location. Nothing is delivered then, but the
                    // callback still unregisters on the next line, so the caller may get no
                    // callback at all.
                    locationResult.lastLocation?.let(onSuccessListener)
                    // Unregisters after the first result, whatever it held, making the fresh
                    // request one-shot.
                    LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(this)
                }
            }, null)
        }
    }

    /**
     * The declared type is nullable, but isProviderEnabled returns a plain Boolean, so null never
     * comes back.
     */
    fun isGpsEnabled(context: Context) : Boolean? {
        return (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
            LocationManager.GPS_PROVIDER)
    }

    /**
     * True only if every permission in PermissionUtils.fineLocationPermission is granted; an empty
     * list gives true.
     */
    fun isGrantedLocationPermission(context: Context) = PermissionUtils.fineLocationPermission.all {
        ContextCompat.checkSelfPermission(
            context,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Only the first result is checked. An empty array, as for an interrupted request, counts as
     * denied.
     */
    fun isGrantedOnResult(grantResults: IntArray) = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED

    /**
     * True if the system suggests showing a rationale for at least one of the permissions; an
     * empty list gives false.
     */
    fun isShouldShowRequestPermission(activity: Activity) = PermissionUtils.fineLocationPermission.any {
        ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            it
        )
    }

    /**
     * The settings check uses the same request as generateLocationRequest, so it tests what
     * high-accuracy updates need. The finished task, whether it succeeded or failed, goes to
     * LocationResolutionListener together with keyRequest.
     */
    fun showLocationSettingDialog(activity: Activity, keyRequest: Int) {
        val builder =
            LocationSettingsRequest.Builder().addLocationRequest(generateLocationRequest())
        builder.setAlwaysShow(true)
        val result: Task<LocationSettingsResponse> =
            LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build())

        // The listener takes any task, so this settings task is handed to it as one.
        result.addOnCompleteListener { task ->
            @Suppress("UNCHECKED_CAST")
            LocationResolutionListener(
                activity,
                keyRequest
            ).onComplete(task as Task<Any?>)
        }
    }

    /**
     * show() below commits normally, so it throws if the activity has already saved its state. Use
     * the AllowStateLoss variant in that case.
     */
    fun showRequestPermission(
        activity: Activity,
        fm: FragmentManager,
        title: String = "",
        subtitle: String = "",
        onNext: () -> Unit = {},
        onCancel: () -> Unit = {},
    ) {
        val permissionModal = fm.findFragmentByTag("request-permission")

        // Only a tagged fragment that is already added blocks a new modal. A fragment found but
        // not added does not block one.
        if (permissionModal != null && permissionModal.isAdded) { return }

        PermissionModal.showPermissionModal(
            title,
            subtitle,
            activity.getString(R.string.permission_modal_template_allow_access),
            activity.getString(R.string.permission_modal_template_deny_access),
            ModalActionCallback(activity, onNext, 0),
            ModalActionCallback(activity, onCancel, 1),
        ).show(fm, "request-permission")
    }

    /**
     * Uses the same tag guard as showRequestPermission, but commits with commitAllowingStateLoss,
     * so it can run after state is saved, and the modal may then be missing after a restore. The
     * callbacks are built with 2 and 3 instead of 0 and 1.
     */
    fun showRequestPermissionAllowStateLoss(
        activity: Activity,
        fm: FragmentManager,
        title: String = "",
        subtitle: String = "",
        onNext: () -> Unit = {},
        onCancel: () -> Unit = {},
    ) {
        val permissionModal = fm.findFragmentByTag("request-permission")

        if (permissionModal != null && permissionModal.isAdded) { return }

        val modal = PermissionModal.showPermissionModal(
            title,
            subtitle,
            activity.getString(R.string.permission_modal_template_allow_access),
            activity.getString(R.string.permission_modal_template_deny_access),
            ModalActionCallback(activity, onNext, 2),
            ModalActionCallback(activity, onCancel, 3),
        )

        // Adding the dialog fragment in a transaction shows it the way show() would, under the
        // same tag the guard above looks for.
        fm.beginTransaction()
            .add(modal, "request-permission")
            .commitAllowingStateLoss()
    }

    /**
     * result 2D ArrayList ->
     * [southwest long, southwest lat]
     * [northeast long, northeast lat]
     */
    fun getBoundaryLocationArray(latLng: LatLng, distance: Double = 1.5 * 1600): ArrayList<List<Double>> {
        // Takes points `distance` meters north (0°), east (90°), south (180°) and west (270°) of
        // the center, and the builder wraps them in the smallest box. With the default 2400 m, the
        // box is about 4800 m across each way.
        val boundaries = LatLngBounds.Builder()
            .include(SphericalUtil.computeOffset(latLng, distance, 0.0))
            .include(SphericalUtil.computeOffset(latLng, distance, 90.0))
            .include(SphericalUtil.computeOffset(latLng, distance, 180.0))
            .include(SphericalUtil.computeOffset(latLng, distance, 270.0))
            .build()

        return getBoundaryLocationArray(boundaries)
    }

    /**
     * result 2D ArrayList ->
     * [southwest long, southwest lat]
     * [northeast long, northeast lat]
     */
    fun getBoundaryLocationArray(latLngBounds: LatLngBounds): ArrayList<List<Double>> {
        val southwest = latLngBounds.southwest
        // Safe calls fall back to 0.0. Each row is stored longitude first, the reverse of LatLng's
        // order, and getBoundaryLocation swaps it back.
        val southwestCoordinate = arrayListOf(southwest?.longitude ?: 0.0, southwest?.latitude ?: 0.0)
        val northeast = latLngBounds.northeast
        val northeastCoordinate = arrayListOf(northeast?.longitude ?: 0.0, northeast?.latitude ?: 0.0)

        return arrayListOf(southwestCoordinate, northeastCoordinate)
    }
}
