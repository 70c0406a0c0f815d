/*
 * Lets the user pick a location on a Google map in three ways: by panning the map, where the
 * camera target becomes the chosen point; by searching an address; or by jumping to the device's
 * current location. A user gesture that ends stores the camera target in targetLatLng and starts a
 * reverse-geocode task. Typed text reaches the view model's address search after a typing delay,
 * and the results return through the LiveData observers set in setupObserver. render must run
 * first, because it sets up the map, and googleMap must be non-null before startGeocoding or
 * updateLatLng dereference it. The API client connects in onStart and disconnects in onStop, while
 * the places helper is cancelled on stop and closed on destroy.
 */
package com.weldelin.dabang.ui.activities.createkost

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.LocationManager
import android.os.AsyncTask
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.adapters.SearchAddressAdapter
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.replaceMultipleSpaces
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.databinding.ActivityMapsBinding
import com.weldelin.dabang.entities.GeocodeApiEntity
import com.weldelin.dabang.googleapi.PlacesUtil
import com.weldelin.dabang.helper.LocationHelper
import com.weldelin.dabang.interfaces.OnCompletedString
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.modal.PermissionModal
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseView
import com.weldelin.dabang.viewModels.createkost.MapsViewModel
import com.weldelin.dabang.views.TextWatcherDelay
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.toptas.fancyshowcase.listener.DismissListener
import kotlin.jvm.JvmStatic
import unnamed.StringBuilderHelper
import unnamed.MapsActionHandler
import unnamed.MapsSetupAction
import unnamed.MapsActivityObserver
import unnamed.MapsBindingInflater
import unnamed.MapsClickListener
import unnamed.MapsSuccessCallback
import unnamed.MultiTypeListener
import unnamed.ReverseGeocodeTask2

/**
 * The activity implements the map and API-client callbacks itself, and onMapReady registers it for
 * camera move-start and idle events.
 */
class MapsActivity : BaseActivity<MapsViewModel, ActivityMapsBinding>(
    MapsViewModel::class,
    MapsBindingInflater.INSTANCE
), OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnCameraIdleListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {
    /**
     * Null until onMapReady, and startGeocoding and updateLatLng dereference it with !!, so
     * neither may run before the map is ready.
     */
    internal var googleMap: GoogleMap? = null
    /**
     * The point to reverse geocode, copied from initialLatLng in requestCurrentLocation or from
     * the camera target in updateLatLng.
     */
    internal var targetLatLng: LatLng? = null
    /**
     * Holds the last reverse-geocode task started, so updateLatLng can cancel it when a newer
     * camera position arrives.
     */
    private var geocodeTask: AsyncTask<*, *, *>? = null
    /**
     * Stays null until buildGoogleApiClient runs, and onStart and onStop skip it while null.
     */
    private var googleApiClient: GoogleApiClient? = null
    internal var searchAddressAdapter: SearchAddressAdapter? = null
    /**
     * When true, the next completed-typing callback only updates the clear icon and resets the
     * flag, so exactly one search request is skipped.
     */
    @VisibleForTesting
    var isAutoSetAddress: Boolean = false
    /**
     * When non-null, requestCurrentLocation geocodes this point instead of reading the device
     * location or asking for permission.
     */
    private var initialLatLng: LatLng? = null
    internal var isFirstLocate: Boolean = true
    /**
     * Set by a gesture-caused camera move and consumed on the next idle, so only user drags
     * trigger updateLatLng, and programmatic moves leave it false.
     */
    private var isMovedByGesture: Boolean = false

    /**
     * Created on first access through lazy. onStop cancels its search token and onDestroy closes
     * it, and either call creates it first if it was never used.
     */
    private val placesUtil: PlacesUtil by lazy(MapsActionHandler(this, 0))

    /**
     * Handed to TextWatcherDelay in setupTextWatcherSearch, and forwards the settled text to
     * onCompletedTyping.
     */
    private val completedType: OnCompletedString = object : OnCompletedString {
        override fun getString(string: String) {
            onCompletedTyping(string)
        }
    }

    // MapsSetupAction: the same steps, plus the map (getMapAsync) and the pin's and overlay's listeners.
    override fun render(): Job = launch(Dispatchers.Main) {
        // Launched on Dispatchers.Main because the setup steps touch views and the map.
        MapsSetupAction(this@MapsActivity).invoke(this)
    }

    internal fun buildGoogleApiClient() {
        // No client is built once the activity is finishing, so googleApiClient stays null and
        // onStart and onStop leave it alone.
        if (!isFinishing) {
            googleApiClient = LocationHelper.generateGoogleClient(this, this, this)
        }
    }

    /**
     * The observers use this activity as lifecycle owner, so they receive updates only while it is
     * started and are removed when it is destroyed.
     */
    internal fun setupObserver() = with(viewModel) {
        suggestionApiResponse.observe(this@MapsActivity, MapsActivityObserver(this@MapsActivity, 0))
        suggestionResponse.observe(this@MapsActivity, MapsActivityObserver(this@MapsActivity, 1))
        geocodeApiEntity.observe(this@MapsActivity, MapsActivityObserver(this@MapsActivity, 2))
    }

    internal fun setupRecyclerView() {
        // The adapter starts with an empty list.
        searchAddressAdapter =
            SearchAddressAdapter(this, arrayListOf(), MapsSuccessCallback(this, 2))
        binding.searchAddressRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@MapsActivity, LinearLayoutManager.VERTICAL,
                false
            )
            adapter = searchAddressAdapter
        }
        // Nested scrolling is turned off so the list does not pass scroll gestures on to an
        // enclosing scrolling parent.
        binding.searchAddressRecyclerView.isNestedScrollingEnabled = false
    }

    internal fun setupSaveNextButton() {
        // The next button starts disabled until a caller passes true to setEnableNextButton.
        setEnableNextButton(false)
        binding.nextButton.setOnClickListener(MapsClickListener(this, 0))
    }

    internal fun setupTextWatcherSearch() {
        binding.imageClearText.setOnClickListener(MapsClickListener(this, 1))
        TextWatcherDelay(binding.searchLocationEditText).setCallbackOnCompleteTyping(
            completedType
        )
    }

    internal fun setupToolbarView() {
        binding.toolbarView.apply {
            setToolbarBackImage(R.drawable.ic_basic_back)
            setPaddingLeftBackImageView(
                resources.getDimensionPixelSize(
                    com.weldelin.dabang.core.R.dimen.dabang_16dp
                )
            )
            setVisibleToolbarTitle(false)
            setToolbarLineVisible(true)
            setOnBackPressed(MapsActionHandler(this@MapsActivity, 1))
        }
    }

    internal fun showOverlayMovePinLocation() {
        // When the view model reports from the intent that the map was already shown, the warning
        // label is hidden at once and no showcase appears.
        if (viewModel.isAlreadyShowMaps(intent)) {
            binding.labelWarningView.visibility = View.GONE
            return
        }
        // Both ways the showcase can end, dismiss and skip, hide the warning label, so it does not
        // stay visible after the showcase closes.
        val onDismissListener = object : DismissListener {
            override fun onDismiss(id: String?) {
                binding.labelWarningView.visibility = View.GONE
            }

            override fun onSkipped(id: String?) {
                binding.labelWarningView.visibility = View.GONE
            }
        }
        ShowCaseView(this, null).apply {
            setTargetView(binding.labelWarningView)
            setDismissListener(onDismissListener)
            setFocusRoundRadius(6)
            setCustomLayout(com.weldelin.dabang.R.layout.empty_layout)
            setPositioned(ShowCasePositionEnum.BOTTOM)
            setIsCloseOnTouch(true)
        }.build().show()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Stored before requestCurrentLocation, because that path can reach startGeocoding, which
        // dereferences googleMap.
        this.googleMap = googleMap
        googleMap.setOnCameraMoveStartedListener(this)
        googleMap.setOnCameraIdleListener(this)
        requestCurrentLocation()
    }

    override fun onStart() {
        super.onStart()
        // Connects on each start only when not already connected, pairing with the disconnect in
        // onStop.
        googleApiClient?.let {
            if (!it.isConnected) it.connect()
        }
    }

    override fun onStop() {
        googleApiClient?.let {
            if (it.isConnected) it.disconnect()
        }
        placesUtil.cancelSearchToken()
        super.onStop()
    }

    override fun onCameraMoveStarted(i: Int) {
        // Only user gestures count, so camera moves started by animations or API calls neither
        // show the button nor mark the move.
        if (i == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            setCurrentLocationButtonVisible(true)
            isMovedByGesture = true
        }
    }

    override fun onCameraIdle() {
        // The flag is cleared before updating, so each gesture gives one lookup even if idle fires
        // again without a new gesture.
        if (isMovedByGesture) {
            isMovedByGesture = false
            updateLatLng()
        }
    }

    override fun onConnected(p0: Bundle?) {
    }

    override fun onConnectionSuspended(p0: Int) {
        // After a suspension the client is asked to connect again, while onConnected and
        // onConnectionFailed do nothing.
        googleApiClient?.connect()
    }

    override fun onConnectionFailed(p0: ConnectionResult) {
    }

    @VisibleForTesting
    fun onCompletedTyping(currentString: String) {
        // Example: "   " trims to "", so the clear icon becomes INVISIBLE and no search starts.
        val search: String = currentString.replaceMultipleSpaces().trim()
        binding.imageClearText.visibility = if (search.isEmpty()) View.INVISIBLE else
            View.VISIBLE
        // The icon is updated before this check, so even a skipped search keeps the clear icon in
        // step with the text.
        if (isAutoSetAddress) {
            isAutoSetAddress = false
            return
        }
        // A non-empty query hides the old results and shows the shimmer before the view model
        // search starts, and an empty query changes neither.
        if (search.isNotEmpty()) {
            setSearchResultsVisible(false)
            showShimmerSearchView(true)
            viewModel.searchAddress(search)
        }
    }

    @VisibleForTesting
    fun showShimmerSearchView(
        isVisible: Boolean
    ) {
        // GONE rather than INVISIBLE, so the hidden shimmer takes no layout space.
        binding.shimmerSearchView.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @VisibleForTesting
    fun setEnableNextButton(isEnable: Boolean = true) {
        // The enabled look uses a color state list, so the text color follows the button's states,
        // while the disabled look uses a plain white color.
        if (isEnable) {
            binding.nextButton.apply {
                isEnabled = true
                setBackgroundResource(com.dormelor.pay.R.drawable.bg_filled_primary_button)
                setTextColor(ContextCompat.getColorStateList(this@MapsActivity, com.weldelin.dabang.lib.ui.component.R.color.filled_primary_button_text_selector))
            }
        } else {
            binding.nextButton.apply {
                isEnabled = false
                setBackgroundResource(com.dormelor.pay.R.drawable.bg_filled_black_disable)
                setTextColor(ContextCompat.getColor(this@MapsActivity, com.weldelin.dabang.R.color.white))
            }
        }
    }

    override fun onDestroy() {
        placesUtil.close()
        super.onDestroy()
    }

    fun moveToCurrentLoacation() {
        // The button stays hidden until the next user gesture shows it again in
        // onCameraMoveStarted.
        setCurrentLocationButtonVisible(false)
        requestCurrentLocation()
    }

    fun setCurrentLocationButtonVisible(isVisible: Boolean) {
        binding.currentLocationButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setSearchResultsVisible(isVisible: Boolean) {
        binding.searchAddressRecyclerView.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The disable frame is shown and hidden together with the result list.
        binding.frameDisableView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun dismissSuggestionLoacation() {
        setSearchResultsVisible(false)
    }

    fun requestCurrentLocation() {
        // Takes one of three paths. A preset initialLatLng is geocoded directly. Otherwise, with
        // permission, the last fused location is requested. Without permission, a modal is shown.
        // The let block returns Unit, so the elvis branch runs only when initialLatLng is null.
        initialLatLng?.let {
            targetLatLng = LatLng(
                it.latitude, it.longitude
            )
            startGeocoding()
        } ?: if (LocationHelper.isGrantedLocationPermission(this)) {
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Either provider being on is enough. With both off, the user gets a toast and is sent
            // to the system location settings, and no retry happens here.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            ) {
                val fusedLocationProviderClient = LocationServices
                    .getFusedLocationProviderClient(this)
                // Passing the activity scopes the listener, so the Tasks API removes it when the
                // activity stops.
                fusedLocationProviderClient.lastLocation.addOnSuccessListener(
                    this,
                    MultiTypeListener(MapsSuccessCallback(this, 3), 19)
                )
            } else {
                showToast("Turn on location")
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        } else {
            // Without location permission nothing is read. A later grant arriving with request
            // code 10 calls requestCurrentLocation again.
            val cv: DefaultModalCV = PermissionModal.showPermissionModal(
                getString(com.weldelin.dabang.R.string.title_new_request_location_permission),
                getString(
                    com.weldelin.dabang.core.R.string.permission_maps_access_location
                ),
                getString(
                    com.weldelin.dabang.lib.ui.component.R.string.permission_modal_template_allow_access
                ),
                getString(
                    com.weldelin.dabang.lib.ui.component.R.string.permission_modal_template_deny_access
                ),
                MapsSuccessCallback(this, 0)
            )
            cv.show(
                supportFragmentManager,
                "request-permission"
            )
        }
    }

    fun startGeocoding() {
        // When targetLatLng is set, googleMap must already be non-null because of the !!
        // dereference, and a map-loaded callback is registered before the task starts.
        targetLatLng?.let {
            googleMap!!.setOnMapLoadedCallback(MultiTypeListener(this, 18))
        }
        // The task is stored so updateLatLng can cancel it if the user drags before it finishes.
        geocodeTask = ReverseGeocodeTask2(this).execute(targetLatLng)
    }

    /**
     * The hasLatitude and hasLongitude guards are needed because Address.getLatitude and
     * getLongitude throw IllegalStateException when no value was set.
     */
    fun convertToGeoApiEntity(address: Address): GeocodeApiEntity {
        // Missing address fields become empty strings and missing coordinates become 0.0, so the
        // entity never holds nulls. Note kabupaten comes from subAdminArea and streetName from
        // thoroughfare.
        return GeocodeApiEntity(
            kecamatan = address.locality ?: "",
            kabupaten = address.subAdminArea ?: "",
            formattedAddress = address.getAddressLine(0) ?: "",
            latitude = if (address.hasLatitude()) address.latitude else 0.0,
            longitude = if (address.hasLongitude()) address.longitude else 0.0,
            streetName = address.thoroughfare ?: "",
            province = address.adminArea ?: ""
        )
    }

    fun updateLatLng() {
        // Reached from onCameraIdle after a gesture, so the map exists, and the camera target
        // becomes the new targetLatLng.
        val cameraPosition = googleMap!!.cameraPosition
        val target = cameraPosition.target
        targetLatLng = LatLng(
            target.latitude,
            target.longitude
        )
        googleMap!!.addMarker(MarkerOptions().position(targetLatLng!!).visible(false))

        // A lookup still in progress is cancelled before the new one starts
        geocodeTask?.let {
            // Exceptions from cancelling are swallowed, so an old task cannot stop the new lookup
            // from starting.
            if (it.status != AsyncTask.Status.FINISHED) {
                try {
                    it.cancel(true)
                } catch (e: java.lang.Exception) {
                }
            }
        }
        // The entity is cleared first, so observers see null between the drag and the new result
        // rather than the previous address.
        viewModel.setGeocodeApiEntity(null)
        geocodeTask = ReverseGeocodeTask2(this).execute(targetLatLng)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Only request code 10 is handled and only the first grant result is checked, so a denial
        // or an empty result does nothing.
        if (requestCode == 10) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestCurrentLocation()
            }
        }
    }

    companion object {

        const val EXTRA_GEOCODE_ENTITY = "extra_goecode_entity"

        /**
         * The shown-maps flag is always written, but the geocode entity only when non-null, so
         * readers must allow that extra to be absent.
         */
        @JvmStatic fun newIntent(context: Context?, geocodeApiEntity: GeocodeApiEntity?,
                                 isAlreadyShowMaps: Boolean,
        ): Intent {
            val newIntent = Intent(context, MapsActivity::class.java)
            newIntent.putExtra("key_extra_is_already_show_maps", isAlreadyShowMaps)
            geocodeApiEntity?.let {newIntent.putExtra(
                EXTRA_GEOCODE_ENTITY,
                it
            )}
            return newIntent
        }

        /**
         * Returns null for null and leaves input of at most maxLength unchanged. Example: "Jakarta
         * Selatan" (15 chars) with maxLength 10 keeps 7 chars plus "...", giving "Jakarta..." of
         * length 10.
         */
        fun ellipsize(input: String?, maxLength: Int): String? {
            var result = input
            if (input != null && input.length > maxLength) {
                // With longer input, maxLength must be at least 3, or substring gets a negative
                // end and throws.
                result = StringBuilderHelper.concat(input.substring(0, maxLength - 3), "...")
            }
            return result
        }
    }
}
