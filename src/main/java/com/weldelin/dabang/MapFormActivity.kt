/*
 * Lets the user pick a spot on a Google map and returns its coordinates and an address string to
 * the calling screen. The spot can come from a LatLng extra, a Places autocomplete result, or the
 * camera target when updateLatLng runs; each of these writes markerLatLng. Autocomplete and
 * updateLatLng then start a ReverseGeocodeTask on that point, and convertAddress turns a geocoded
 * Address into address, subDistrict and city. confirmLocation packs these into the result intent.
 * Camera listeners switch between two marker images and hide the confirm button, which only
 * updateLatLng shows again. googleMap is set only in onMapReady, so the !! uses need the map to be
 * ready first.
 */
package com.weldelin.dabang

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.os.AsyncTask
import android.text.TextUtils
import android.util.Log
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.databinding.ActivityMapFormBinding
import com.weldelin.dabang.googleapi.PlacesUtil
import com.weldelin.dabang.lib.core.tracker.logs.PlacesApiLog
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.widget.Autocomplete
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ReverseGeocodeTask

class MapFormActivity : BaseActivity<MamiViewModel, ActivityMapFormBinding>(MamiViewModel::class, ActivityMapFormBinding::inflate),
        OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener {

    internal var address: String? = ""
    /**
     * Set by an autocomplete result so that the next camera idle swaps the marker and hides the
     * button, then cleared.
     */
    private var onPlaceSelected = false
    /**
     * Kept so updateLatLng can cancel an unfinished earlier task before starting a new one.
     */
    private var geocodeTask: AsyncTask<LatLng, *, *>? = null
    /**
     * Limits the hint toast in onCameraIdle to once per activity instance.
     */
    private var toastShown = false
    private var subDistrict: String? = null
    private var city: String? = null
    /**
     * When non-null it is put in front of address with ", " in confirmLocation.
     */
    internal var addressPrefix: String? = null
    private var markerLatLng: LatLng? = null
    internal var googleMap: GoogleMap? = null
    private val placesUtil by lazy {
        PlacesUtil(this)
    }

    /**
     * markerLatLng!! throws if no location was ever set. Example: addressPrefix "Block 5" and
     * address "X, Y" give the full address "Block 5, X, Y".
     */
    private fun confirmLocation() {
        val fullAddress = if (addressPrefix == null) address else "$addressPrefix, $address"
        val intent = Intent()
        intent.putExtra(KEY_MARKER_LOCATION_LATITUDE, markerLatLng!!.latitude)
        intent.putExtra(KEY_MARKER_LOCATION_LONGITUDE, markerLatLng!!.longitude)
        intent.putExtra(KEY_KOST_FULL_ADDRESS, fullAddress)
        intent.putExtra(KEY_KOST_SUB_DISCTRICT, subDistrict)
        intent.putExtra(KEY_KOST_CITY, city)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Joins locality, subAdminArea and adminArea with ", ", skipping null or empty parts. Example:
     * locality "A", subAdminArea null and adminArea "C" give "A, C". Only address and subDistrict
     * are reset at the start, so city keeps its earlier value when subAdminArea is blank.
     */
    internal fun convertAddress(geocodedAddress: Address) {
        address = ""
        subDistrict = null
        if (geocodedAddress.locality != null && geocodedAddress.locality != ""
                && !TextUtils.isEmpty(geocodedAddress.locality)) {
            if (address!!.isNotEmpty()) {
                address = ""
            }
            address = if (address != "" && !TextUtils.isEmpty(address)) {
                "$address, ${geocodedAddress.locality}"
            } else {
                geocodedAddress.locality
            }
            subDistrict = geocodedAddress.locality
        }
        if (geocodedAddress.subAdminArea != null && geocodedAddress.subAdminArea != ""
                && !TextUtils.isEmpty(geocodedAddress.subAdminArea)) {
            address = if (address != "" && !TextUtils.isEmpty(address)) {
                "$address, ${geocodedAddress.subAdminArea}"
            } else {
                geocodedAddress.subAdminArea
            }
            city = geocodedAddress.subAdminArea
        }
        if (geocodedAddress.adminArea != null && geocodedAddress.adminArea != ""
                && !TextUtils.isEmpty(geocodedAddress.adminArea)) {
            address = if (address != "" && !TextUtils.isEmpty(address)) {
                "$address, ${geocodedAddress.adminArea}"
            } else {
                geocodedAddress.adminArea
            }
        }
        // fall back to the first address line when no area names were found
        if ((address!!.isEmpty() || address == "") && geocodedAddress.getAddressLine(0) != null) {
            // The first address line is passed through MainSearchActivity.ellipsize with a limit
            // of 60.
            address = MainSearchActivity.ellipsize(geocodedAddress.getAddressLine(0), 60)
        }
    }

    /**
     * A LatLng extra becomes the starting marker, and onMapReady centres the camera on it. With
     * "pick_type", the value "market" picks one hint text, and any other value picks the
     * auto-address hint.
     */
    private fun processIntent() {
        if (intent.extras != null) {
            if (intent.extras!!.getParcelable<LatLng>(KEY_MARKER_LOCATION_KOST) != null) {
                markerLatLng = intent.extras!!.getParcelable(KEY_MARKER_LOCATION_KOST)
            }
            if (intent.hasExtra("pick_type")) {
                val pickType = intent.getStringExtra("pick_type") ?: ""
                binding.valueAddressTextView.setText(
                        if (pickType == "market") getString(R.string.hint_loc_ads)
                        else getString(R.string.form_hint_auto_address))
            }
        }
    }

    private fun setupToolbar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_white_arrow_left)
        supportActionBar?.title = "Lokasi Iklan Anda"
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * For the autocomplete request, a successful result shows the place name, logs the search and
     * stores the place's LatLng. It then centres the map on that point at zoom 17 once the map has
     * loaded and reverse-geocodes the point. placesUtil.close() runs for any result code. The
     * early return keeps that request from reaching super. Other request codes reach super only
     * when data is non-null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                onPlaceSelected = true
                data?.let { safeIntentData ->
                    val place = Autocomplete.getPlaceFromIntent(safeIntentData)
                    binding.valueAddressTextView.setText(place.name.toString())
                    PlacesApiLog.logPlaceApiSearch(place.id ?: "", place.name.toString(), MapFormActivity::class.simpleName.toString(), "onActivityResult", "This method is called from onActivityResult from AutocompleteFragment")
                    markerLatLng = place.latLng

                    markerLatLng?.let {
                        // googleMap!! throws if a result arrives before onMapReady has run.
                        googleMap!!.setOnMapLoadedCallback { googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(markerLatLng!!, 17f)) }
                    }

                    geocodeTask = ReverseGeocodeTask(this).execute(markerLatLng)
                }
            }
            placesUtil.close()
            return
        }
        if (data != null) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The flag makes the marker swap happen only on the first idle after an autocomplete jump.
     * Later idles only go on to the toast check.
     */
    override fun onCameraIdle() {
        if (onPlaceSelected) {
            showMarkerA2()
            binding.actionConfirmLocationButton.gone()
            onPlaceSelected = false
        }
        if (!toastShown) {
            showToast("Silahkan klik 'Lokasi Di sini', untuk konfirmasi lokasi Iklan Anda")
            toastShown = true
        }
    }

    /**
     * Only user drags switch the marker and hide the button. Programmatic moves such as moveCamera
     * are left to onCameraIdle.
     */
    override fun onCameraMoveStarted(reason: Int) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            showMarkerA2()
            binding.actionConfirmLocationButton.gone()
        }
    }

    /**
     * The camera is moved inside the map-loaded callback, and only when processIntent supplied a
     * starting point.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.setOnCameraMoveStartedListener(this)
        googleMap.setOnCameraIdleListener(this)
        markerLatLng?.let {
            this.googleMap!!.setOnMapLoadedCallback { this.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(markerLatLng!!, 17f)) }
        }
    }

    /**
     * The confirm click listener is attached after the toolbar and intent extras are set up.
     */
    override fun render(): Job = launch {
        setupToolbar()
        processIntent()
        binding.actionConfirmLocationButton.setOnClickListener { confirmLocation() }
    }

    internal fun showMarkerA2() {
        binding.markerA1AnchoredImageView.gone()
        binding.markerA2AnchoredImageView.visible()
    }

    fun showAutoComplete() {
        startActivityForResult(placesUtil.createAutocompleteIntent(this), AUTOCOMPLETE_REQUEST_CODE)
    }

    /**
     * Takes the current camera target as the new marker and adds an invisible map marker there. It
     * shows the confirm button and marker A1, then reverse-geocodes the point. googleMap!!
     * requires that onMapReady has already run.
     */
    fun updateLatLng() {
        val cameraPosition = googleMap!!.cameraPosition
        markerLatLng = LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude)

        //set the target address manually
        googleMap!!.addMarker(MarkerOptions().position(markerLatLng!!).visible(false))

        // for debugging purposes
        Log.i(TAG, "updateLatLng: CameraLatLng $markerLatLng")

        //show view
        binding.actionConfirmLocationButton.visible()

        //show hide marker
        binding.markerA1AnchoredImageView.visible()
        binding.markerA2AnchoredImageView.gone()

        //execute reverse geocoding
        if (geocodeTask != null && geocodeTask!!.status != AsyncTask.Status.FINISHED) {
            geocodeTask!!.cancel(true)
        }
        geocodeTask = ReverseGeocodeTask(this).execute(markerLatLng)
    }

    /**
     * The KEY_ values other than KEY_MARKER_LOCATION_KOST are the result extras written by
     * confirmLocation. KEY_MARKER_LOCATION_KOST is the input extra read by processIntent.
     */
    companion object {
        const val KEY_MARKER_LOCATION_LATITUDE = "key_marker_location_latitude"
        const val KEY_MARKER_LOCATION_LONGITUDE = "key_marker_location_longitude"
        const val KEY_KOST_FULL_ADDRESS = "key_kost_full_address"
        const val KEY_MARKER_LOCATION_KOST = "key_marker_location_kost"
        const val KEY_KOST_CITY = "key_kost_city"
        const val KEY_KOST_SUB_DISCTRICT = "key_kost_sub_district"
        private const val AUTOCOMPLETE_REQUEST_CODE = 10
        private val TAG = MapFormActivity::class.java.simpleName
    }
}
