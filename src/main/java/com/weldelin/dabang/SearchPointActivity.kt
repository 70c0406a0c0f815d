/*
 * Runs the location picker that sits in front of the property search, letting the user pick a
 * place from campus, area or MRT lists, from typed-keyword suggestions, from a top suggestion, or
 * from the device's current location. Each pick builds an Intent through createSearchIntent, fills
 * in bounds, a point or a name, and hands it to finishWithLocation. If the caller was
 * MainSearchActivity, that Intent is returned as the result and the screen closes; otherwise
 * MainSearchActivity is started for a result. Picks from list rows and typed text arrive as
 * EventBus Bundles, which are handled only between onResume and onPause. Suggestion rendering and
 * the typed-search reset share one Mutex through safeMutexLaunch.
 */
package com.weldelin.dabang

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.adapters.CampusCitySearchAdapter
import com.weldelin.dabang.adapters.LocationExpandListAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.core.extensions.replaceMultipleSpaces
import com.dormelor.pay.helpers.convertFromHtml
import com.weldelin.dabang.core.utils.safeMutexLaunch
import com.weldelin.dabang.core.utils.KeyboardUtils
import com.weldelin.dabang.databinding.ActivitySearchPointBinding
import com.weldelin.dabang.entities.GeocodeApiEntity
import com.weldelin.dabang.entities.SubChildEntity
import com.weldelin.dabang.entities.LocationTypeEntity
import com.weldelin.dabang.entities.SuggestionCriteriaEntity
import com.weldelin.dabang.entities.SuggestionLocationEntity
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.googleapi.PlacesUtil
import com.weldelin.dabang.helper.EventBusHelper
import com.weldelin.dabang.helper.GeocodeUrl
import com.weldelin.dabang.helper.ItemImpressionListener
import com.weldelin.dabang.helper.LocationHelper
import com.weldelin.dabang.helper.extensions.hideSoftKeyboard
import com.weldelin.dabang.helper.extensions.showInfoLog
import com.weldelin.dabang.items.CampusItem
import com.weldelin.dabang.items.CityItem
import com.weldelin.dabang.lib.application.InternetConnection
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.network.responses.SendLocationSuggestResponse
import com.weldelin.dabang.trackers.PropertyTracker
import com.weldelin.dabang.viewModels.SearchPointViewModel
import com.weldelin.dabang.views.ClearableAutoCompleteTextView
import com.weldelin.dabang.views.ItemAreaSuggestion
import com.weldelin.dabang.views.ItemLandingSuggestion
import com.weldelin.dabang.views.ItemPrimeSuggestion
import com.weldelin.dabang.views.ItemRoomRelatedSuggestion
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.FunctionObserver
import unnamed.GlobalLayoutHandler
import unnamed.SearchPointComponentProvider
import unnamed.LazyValueSupplier
import unnamed.RenderCoroutine8
import unnamed.SearchPointAreaSuggestionLoader
import unnamed.SearchPointBindingInflater
import unnamed.SearchPointClickListener
import unnamed.SearchPointLoadingToggle
import unnamed.SearchPointMainDispatchTask
import unnamed.SearchPointResponseHandler
import unnamed.SearchPointSuggestionBinder
import unnamed.SearchPointSuggestionCoroutine
import unnamed.SearchPointVisibilityTask
import unnamed.SendCriteriaSuggestionLambda
import java.io.IOException

/**
 * Also acts as the listener for the expandable list, the Google API client, the search field and
 * list scrolling, so most callbacks below share this activity's mutable fields.
 */
class SearchPointActivity : BaseActivity<SearchPointViewModel, ActivitySearchPointBinding>(
    SearchPointViewModel::class,
    SearchPointBindingInflater
),
    ExpandableListView.OnGroupExpandListener,
    ExpandableListView.OnGroupClickListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    TextView.OnEditorActionListener,
    ClearableAutoCompleteTextView.OnClearListener,
    AbsListView.OnScrollListener,
    LocationListener {

    /**
     * Intent extra keys, request codes and redirection labels that this activity reads, writes or
     * compares against.
     */
    companion object {
        const val EXTRA_SELECTED_LOCATION_ENTITY =
            "extra_selected_location_entity"
        const val EXTRA_TOP_SUGGESTION_RESULT =
            "extra_top_suggestion_result"
        const val EXTRA_CLASS_NAME_SOURCE =
            "extra_class_name_source"
        const val EXTRA_REDIRECTION_SOURCE =
            "extra_redirection_source"
        /**
         * Request codes are matched in onActivityResult and onRequestPermissionsResult to tell the
         * GPS-settings, child-search and permission flows apart.
         */
        const val KEY_REQUEST_GPS_SETTINGS: Int = 101
        const val KEY_REQUEST_MAIN_SEARCH: Int = 102
        const val KEY_REQUEST_FINE_LOCATION: Int = 100
        const val KEY_MINIMUM_SUGGESTION_RESULT: Int = 5

        const val kEY_BOUNDARY_TARGET_LATLNG_RESULT =
            "key_boundary_target_latlng_result"
        const val KEY_BOUNDARY_RESULT =
            "key_boundary_result"
        const val KEY_BOUNDING_BOX =
            "key_bounding_box"

        const val KEY_GEOCODE_ID =
            "key_geocode_id"
        const val KEY_IS_USING_ZOOM =
            "key_is_using_zoom"
        const val KEY_BOUNDARY_TYPE = "key_type"

        const val KEY_BOUNDARY_AREANAME_RESULT =
            "key_boundary_areaname_result"
        const val KEY_BOUNDARY_MRTNAME_RESULT =
            "key_boundary_mrt_name_result"

        const val KEY_BOUNDARY_CITYNAME_RESULT =
            "key_boundary_cityname_result"

        const val KEY_LATLNG_RESULT =
            "key_latlng_result"
        const val KEY_LOCATION_NAME_SELECTION =
            "key_location_name_selection"

        const val SUGGESTION_DIVIDER_IDENTIFIER =
            "suggestion_divider"

        /**
         * Redirection labels that newIntent chooses from by pageId.
         */
        const val KEY_SOURCE_DRAFT_BOOKING_PAGE = "Draft Booking"
        const val KEY_SOURCE_VIEWED_BOOKING_PAGE = "Baru Dilihat"
        const val KEY_SOURCE_HiSTORY_BOOKING_PAGE = "Riwayat Booking"

        const val SUGGESTION_EXPAND_THRESHOLD = 3

        /**
         * Builds the launch Intent and records the caller's simple class name, which
         * createSearchIntent and finishWithLocation later compare with "MainSearchActivity".
         * pageId wins over pageSource: pageId 0 gives the history label, 1 the draft label, and
         * any other number the viewed label. pageSource is only used when pageId is null. typeAds
         * defaults to 51 here, while processIntent falls back to 0 when the extra is missing.
         */
        fun newIntent(context: Context,
                      typeAds: Int = 51,
                      pageId: Int? = null,
                      pageSource: String? = null,
                      locationSelected: String? = null): Intent {
            val intent = Intent(context, SearchPointActivity::class.java)

            intent.putExtra(EXTRA_CLASS_NAME_SOURCE, context.javaClass.simpleName)
            if (pageId != null) {
                val source = when (pageId) {
                    0 -> KEY_SOURCE_HiSTORY_BOOKING_PAGE
                    1 -> KEY_SOURCE_DRAFT_BOOKING_PAGE
                    else -> KEY_SOURCE_VIEWED_BOOKING_PAGE
                }
                intent.putExtra(EXTRA_REDIRECTION_SOURCE, source)
            } else if (pageSource != null) {
                intent.putExtra(EXTRA_REDIRECTION_SOURCE, pageSource)
            }
            intent.putExtra("key_ads_type", typeAds)
            // The location name is only added when given, so processIntent leaves locationKeyword
            // untouched when it is absent.
            if (locationSelected != null) {
                intent.putExtra(KEY_LOCATION_NAME_SELECTION, locationSelected)
            }

            return intent
        }

        const val KEY_SELECTED_AREA: String =
            "selected area"
    }

    /**
     * lateinit, so isEmptySuggestion and trackSuggestionClicked throw
     * UninitializedPropertyAccessException if they run before a suggestion response has been
     * stored here.
     */
    @VisibleForTesting
    lateinit var suggestionResponse: SendLocationSuggestResponse

    @VisibleForTesting
    var classSource: String = ""
    @VisibleForTesting
    var currentLocation: Location? = null
    /**
     * First visible list position from the last scroll-state change; onScrollStateChanged compares
     * against it to detect scrolling down.
     */
    private var lastFirstVisiblePosition: Int = 0
    /**
     * Sum of area, landing and room-type suggestions, set by initiateSeeMoreButton.
     */
    internal var suggestionCount: Int = 0
    /**
     * Intent being prepared for finishWithLocation; each selection path replaces it before filling
     * in its extras.
     */
    private var pendingIntent: Intent? = null
    /**
     * Index of the one expanded group in the top-ten list, or -1 when none is expanded.
     */
    private var expandedGroup: Int = -1
    internal var adsType: Int = 0
    internal var isPendingRefresh: Boolean = false
    internal var needsReload: Boolean = false
    internal var propertyTitle: String? = null
    /**
     * Sent with locationKeyword as the keyword criteria in sendCriteriaSuggestion.
     */
    internal var keywordSource: String = ""
    internal var pendingKeyword: String = ""
    /**
     * Last typed or passed-in keyword; it is written into result intents and restored into the
     * search field by restoreSearchText.
     */
    internal var locationKeyword: String = ""
    /**
     * Lets onConnected fetch the location only after the user asked for it; onStop clears it so a
     * later reconnect does not fetch on its own.
     */
    internal var isLocationRequested: Boolean = false
    @VisibleForTesting
    var redirectionSource: String? = null
    @VisibleForTesting
    var keySearchLocation: String = "key_campus_search_location"

    /**
     * The lazy properties below are built on first use by SearchPointComponentProvider or
     * LazyValueSupplier, each picked by the integer passed in.
     */
    internal val dabangApp: DabangApp by lazy { SearchPointComponentProvider(this, 3).invoke() as DabangApp }
    private val geocoder: Geocoder? by lazy { SearchPointComponentProvider(this, 4).invoke() as Geocoder? }
    internal val placesUtil: PlacesUtil by lazy { SearchPointComponentProvider(this, 5).invoke() as PlacesUtil }
    internal var selectedLatLng: LatLng? = null
    internal val suggestionAdapter: FastItemAdapter<Component<*>> by lazy { SearchPointComponentProvider(this, 6).invoke() as FastItemAdapter<Component<*>> }
    internal val searchComponents: ArrayList<Component<*>> = arrayListOf()

    internal val locationRequest: LocationRequest by lazy { LazyValueSupplier(19).invoke() as LocationRequest }

    /**
     * Reads the first coordinate pair as latitude, longitude; coordinate must hold at least one
     * pair of two values or indexing throws.
     */
    private fun toLatLngFromFirstCoordinate(item: SubChildEntity): LatLng {
        val latitude = item.coordinate[0][0].toDouble()
        val longitude = item.coordinate[0][1].toDouble()
        return LatLng(latitude, longitude)
    }

    /**
     * Reads the second coordinate pair; together with the first it forms the LatLngBounds corners,
     * so coordinate needs at least two pairs.
     */
    private fun toLatLngFromSecondCoordinate(item: SubChildEntity): LatLng {
        val latitude = item.coordinate[1][0].toDouble()
        val longitude = item.coordinate[1][1].toDouble()
        return LatLng(latitude, longitude)
    }

    /**
     * Cached list data per tab. The results lists feed setParams as SubChildEntity rows, and the
     * items lists feed the adapter as LocationTypeEntity groups. A null cache makes the load
     * methods fetch again, and the show methods refuse to bind it.
     */
    internal var areaResults: List<Any>? = null
    internal var campusResults: List<Any>? = null
    internal var mrtResults: List<Any>? = null
    internal var areaItems: List<Any>? = emptyList()
    internal var campusItems: List<Any>? = emptyList()
    internal var mrtItems: ArrayList<Any>? = null

    /**
     * Part of the area suggestion component identifier, so a change in it gives a different
     * identifier.
     */
    internal var isSuggestionFresh: Boolean = false
    /**
     * One lock shared by bindDataSuggestion and the typed-search reset in onEvent, passed to
     * safeMutexLaunch so both use the same lock.
     */
    internal val mutex: Mutex by lazy { LazyValueSupplier(20).invoke() as Mutex }

    @VisibleForTesting
    val googleApiClient: GoogleApiClient? by lazy { SearchPointComponentProvider(this, 0).invoke() as GoogleApiClient? }
    private var expandListAdapter: LocationExpandListAdapter? = null
    /**
     * Impression tracking for the suggestion RecyclerView, removed again in onDestroy.
     */
    internal val suggestionRecyclerViewScrollListener by lazy {
        object : ItemImpressionListener(this) {
            /**
             * Only prime-suggestion rows yield an id, their seekTitleLocation; any other row
             * yields an empty string.
             */
            override suspend fun impressionId(position: Int, view: View?): String {
                return (view as? ItemPrimeSuggestion)?.state?.seekTitleLocation.orEmpty()
            }

            /**
             * Only ItemPrimeSuggestion views are tracked; other impressed views are ignored.
             */
            override suspend fun onImpressed(id: String, view: View?) {
                if (view is ItemPrimeSuggestion) {
                    trackPrimeSuggestion(id, view)
                }
            }

            /**
             * Any scroll-state change hides the see-more button and the keyboard, after the base
             * listener has handled the state.
             */
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (binding.actionSeeMoreButton.visibility == View.VISIBLE) binding.actionSeeMoreButton.gone()
                KeyboardUtils.hideSoftInput(this@SearchPointActivity)
            }
        }
    }
    /**
     * Set when the area and campus lookups come back empty; showEmptyView acts only once both are
     * set.
     */
    internal var isAreaEmptyPending: Boolean = false
    internal var isCampusEmptyPending: Boolean = false
    internal var isPendingSearch: Boolean = false
    internal var suggestionLandingExpand: Boolean = false


    /**
     * Starts the screen's setup as a Job by running RenderCoroutine8 with this activity.
     */
    override fun render(): Job = launch(block = { RenderCoroutine8(this@SearchPointActivity) })

    /**
     * Copies launch extras into fields. The location name is trimmed, and an absent ads type
     * becomes 0, a value matched by none of the branches in trackSearchName.
     */
    internal fun processIntent() {
        intent?.run {
            getStringExtra(KEY_LOCATION_NAME_SELECTION)?.let { locationKeyword = it.trim() }
            adsType = getIntExtra("key_ads_type", 0)
            classSource = getStringExtra(EXTRA_CLASS_NAME_SOURCE) ?: ""
            redirectionSource = getStringExtra(EXTRA_REDIRECTION_SOURCE)
        }
    }

    /**
     * Needs campusItems to be non-null, because the !! throws otherwise; its default is an empty
     * list.
     */
    internal fun setupAdapter() {
        CampusCitySearchAdapter(this)
        expandListAdapter = LocationExpandListAdapter(this, campusItems!! as List<LocationTypeEntity>)
    }

    /**
     * Sends the eight tappable views to SearchPointClickListener, each with its own integer. It
     * then attaches this activity as scroll, expand and group-click listener of the top-ten list,
     * and as editor-action and clear listener of the search field.
     */
    internal fun setupListener() {
        with(binding) {
            campusSearchPointTextView.setOnClickListener(SearchPointClickListener(this@SearchPointActivity, 1))
            areaSearchPointTextView.setOnClickListener(SearchPointClickListener(this@SearchPointActivity, 2))
            mrtSearchPointTextView.setOnClickListener(SearchPointClickListener(this@SearchPointActivity, 3))
            exitSearchImageView.setOnClickListener(SearchPointClickListener(this@SearchPointActivity, 4))
            titleMyLocationTextView.setOnClickListener(SearchPointClickListener(this@SearchPointActivity, 5))
            actionEmptyLocationTextView.setOnClickListener(SearchPointClickListener(this@SearchPointActivity, 6))
            angleRightImageView.setOnClickListener(SearchPointClickListener(this@SearchPointActivity, 7))
            actionSeeMoreButton.setOnClickListener(SearchPointClickListener(this@SearchPointActivity, 8))
            includeSearchPoint.topTenExpandableListView.setOnScrollListener(this@SearchPointActivity)
            includeSearchPoint.topTenExpandableListView.setOnGroupExpandListener(this@SearchPointActivity)
            includeSearchPoint.topTenExpandableListView.setOnGroupClickListener(this@SearchPointActivity)
            // A global layout listener on the window's decor view, handled by GlobalLayoutHandler
            // with this activity and the binding.
            window.decorView.viewTreeObserver
                .addOnGlobalLayoutListener(GlobalLayoutHandler(4, this@SearchPointActivity, this))
            searchPointAutocompleteEditText.setImgClearButton(
                ResourcesCompat.getDrawable(resources, BasicIcon.CLOSE_ROUND, null)
            )
            searchPointAutocompleteEditText.setOnEditorActionListener(this@SearchPointActivity)
            searchPointAutocompleteEditText.setOnClearListener(this@SearchPointActivity)
        }
    }

    /**
     * Each LiveData gets its own SearchPointResponseHandler, picked by a different integer.
     * Observing with this activity as owner means updates only arrive while it is at least
     * started, and the observers are dropped on destroy.
     */
    internal fun registerObserver() {
        viewModel.campusLocationApiResponse.observe(this, FunctionObserver(SearchPointResponseHandler(this, 0)))
        viewModel.campusLocationTypeResponse.observe(this, FunctionObserver(SearchPointResponseHandler(this, 5)))
        viewModel.areaLocationApiResponse.observe(this, FunctionObserver(SearchPointResponseHandler(this, 6)))
        viewModel.areaLocationTypeResponse.observe(this, FunctionObserver(SearchPointResponseHandler(this, 7)))
        viewModel.mrtLocationApiResponse.observe(this, FunctionObserver(SearchPointResponseHandler(this, 8)))
        viewModel.mrtLocationTypeResponse.observe(this, FunctionObserver(SearchPointResponseHandler(this, 9)))
        viewModel.criteriaApiResponse.observe(this, FunctionObserver(SearchPointResponseHandler(this, 10)))
        viewModel.criteriaSuggestionResponse.observe(this, FunctionObserver(SearchPointResponseHandler(this, 11)))
        viewModel.landingApiResponse.observe(this, FunctionObserver(SearchPointResponseHandler(this, 12)))
        viewModel.landingResponse.observe(this, FunctionObserver(SearchPointResponseHandler(this, 13)))
        viewModel.suggestionApiResponse.observe(this, FunctionObserver(SearchPointResponseHandler(this, 1)))
        viewModel.suggestionResponse.observe(this, FunctionObserver(SearchPointResponseHandler(this, 2)))
        viewModel.primeSuggestionApiResponse.observe(this, FunctionObserver(SearchPointResponseHandler(this, 3)))
        viewModel.primeSuggestionResponse.observe(this, FunctionObserver(SearchPointResponseHandler(this, 4)))
    }

    /**
     * Sends one Firebase event by ad type: 51 for Kost, only while the session's week-search flag
     * is unfinished, 52 for Apartment and 53 for Marketplace. Any other type sends nothing.
     */
    internal fun trackSearchName() {
        when (adsType) {
            51 -> if (!dabangApp.sessionManager.isWeekSearchToDetailFinish) {
                firebaseTracker.sendNewEventToFirebase("Main_Search_Kost", "class_page", "Cari_Iklan")
            }
            52 -> firebaseTracker.sendNewEventToFirebase("Main_Search_Apartment", "class_page", "Cari_Iklan")
            53 -> firebaseTracker.sendNewEventToFirebase("Main_Search_Marketplace", "class_page", "Cari_Iklan")
        }
    }

    /**
     * redirectionSource.toString() gives the text "null" when no source was passed.
     */
    internal fun trackLocationSearchVisited() {
        dabangApp.trackingHelper?.trackLocationSearchVisited(
            dabangApp.sessionManager.userId,
            redirectionSource.toString(),
            dabangApp.isLoggedIn(),
            dabangApp.isLoggedInOwner()
        )
    }

    /**
     * Reports each prime room with a 1-based position, so the first room is sent as 1.
     */
    private fun trackPrimeSuggestion(seekTitle: String, suggestion: ItemPrimeSuggestion) {
        suggestion.state.primeRooms.forEachIndexed { index, roomEntity ->
            PropertyTracker.trackPrimeSuggestionImpression(index + 1, seekTitle, roomEntity)
        }
    }

    /**
     * Counts areas, landings and room types, where a null entity or list counts 0; prime rooms are
     * not counted. With 2 areas, 2 landings and 1 room type the sum is 5, which is not above
     * KEY_MINIMUM_SUGGESTION_RESULT, so the button is hidden. A sum of 6 leaves its visibility
     * unchanged.
     */
    internal fun initiateSeeMoreButton(entity: SuggestionLocationEntity?) {
        suggestionCount = entity?.areas?.size ?: 0
        suggestionCount += entity?.landings?.size ?: 0
        suggestionCount += entity?.roomTypes?.size ?: 0
        if (suggestionCount <= KEY_MINIMUM_SUGGESTION_RESULT) {
            binding.actionSeeMoreButton.visibility = View.GONE
        }
    }

    /**
     * True only when all three lists are present and empty; a null suggestion or any null list
     * gives false.
     */
    internal fun isEmptySuggestion(): Boolean {
        val suggestion = suggestionResponse.suggestion
        return suggestion?.areas?.isEmpty() == true &&
                suggestion.landings?.isEmpty() == true &&
                suggestion.roomTypes?.isEmpty() == true
    }

    /**
     * Runs only when both area and campus lookups have reported empty, then clears both flags so
     * the next pair of empty answers is needed again. The empty-state text's click goes through
     * disableIntoListProperty.
     */
    internal fun showEmptyView() {
        if (isAreaEmptyPending && isCampusEmptyPending) {
            runOnUiThread(SearchPointVisibilityTask(this@SearchPointActivity, true, 2))
            runOnUiThread(SearchPointVisibilityTask(this@SearchPointActivity, false, 3))
            runOnUiThread(SearchPointVisibilityTask(this@SearchPointActivity, false, 4))
            setHeaderVisible(true)
            runOnUiThread(SearchPointVisibilityTask(this@SearchPointActivity, true, 0))
            disableIntoListProperty()
            binding.actionEmptyLocationTextView.text =
                resources.getString(R.string.title_room_name_not_found_search_point).convertFromHtml()
            isAreaEmptyPending = false
            isCampusEmptyPending = false
        }
    }

    /**
     * Uses cached area data when both lists are present. Otherwise it fetches on the IO dispatcher
     * through SearchPointAreaSuggestionLoader and shows the loader; the load is tied to
     * lifecycleScope and is cancelled when the activity is destroyed.
     */
    internal fun loadInitialData() {
        if (areaResults != null && areaItems != null) {
            showAreaResults()
        } else {
            lifecycleScope.launch(CoroutineHelper.ioDispatcher, block = SearchPointAreaSuggestionLoader(this@SearchPointActivity))
            showLoading()
        }
    }

    /**
     * Guards the !! below: if either list is still null it shows an error toast and binds nothing.
     */
    internal fun showAreaResults() {
        if (areaResults == null || areaItems == null) {
            Toast.makeText(this@SearchPointActivity, "Terjadi kesalahan ambil data Area", Toast.LENGTH_SHORT).show()
            return
        }
        applyAdapterData(areaResults!!, areaItems!!)
    }

    /**
     * Same cache-or-fetch rule as loadInitialData, but the fetch goes through the view model.
     */
    internal fun loadCampusData() {
        if (campusResults != null && campusItems != null) {
            showCampusResults()
        } else {
            viewModel.getCampusSuggestion()
            showLoading()
        }
    }

    internal fun showCampusResults() {
        if (campusResults == null || campusItems == null) {
            Toast.makeText(this@SearchPointActivity, "Terjadi kesalahan ambil data Kampus", Toast.LENGTH_SHORT).show()
            return
        }
        applyAdapterData(campusResults!!, campusItems!!)
    }

    /**
     * Fetches the location only if permission is granted and the user asked for it. The loader is
     * dismissed either way, which also ends the loading shown by updatingLastLocation while
     * connecting.
     */
    @SuppressLint("MissingPermission")
    override fun onConnected(p0: Bundle?) {
        if (LocationHelper.isGrantedLocationPermission(this) && isLocationRequested) {
            updatingLastLocation()
        }
        dismissLoading()
    }

    override fun onConnectionSuspended(p0: Int) {
    }

    /**
     * Ends loading and tells the user the connection failed.
     */
    override fun onConnectionFailed(p0: ConnectionResult) {
        dismissLoading()
        showToast("Terjadi kesalahan load koneksi alamat")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        //user approve permission Go LOCATION UPDATES
        if (requestCode == KEY_REQUEST_FINE_LOCATION && LocationHelper.isGrantedOnResult(grantResults)) {
            updatingLastLocation()

        }
    }

    /**
     * GPS-settings results come first, whatever the result code. A child-search result is handled
     * only when it is RESULT_OK. super is called only when data is non-null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when {
            //satisfy request GPS
            requestCode == KEY_REQUEST_GPS_SETTINGS -> when (resultCode) {
                // After the GPS settings screen the permission may still be missing, so it is
                // asked for before the location is read.
                Activity.RESULT_OK -> if (!LocationHelper.isGrantedLocationPermission(this)) {
                    requestLocationPermission()
                } else {
                    updatingLastLocation()
                }

                Activity.RESULT_CANCELED -> goDefaultUserLocation()
            }

            //call by child
            resultCode == Activity.RESULT_OK && requestCode == KEY_REQUEST_MAIN_SEARCH -> {
                // Copies the name returned from the child search into the field only when it is
                // non-blank and the field is empty, so typed text is never overwritten.
                // setSelection puts the cursor after the last character.
                val childLocation = binding.searchPointAutocompleteEditText.text.toString()
                val parseLocationName = data?.getStringExtra(KEY_LOCATION_NAME_SELECTION)
                if (!parseLocationName.isNullOrBlank()) {
                    if (childLocation.isBlank()) {
                        binding.searchPointAutocompleteEditText.run {
                            setText(parseLocationName)
                            setSelection(parseLocationName.length)
                        }
                    }
                }
            }

            else -> data?.run { super.onActivityResult(requestCode, resultCode, data) }
        }
    }

    private fun goDefaultUserLocation() {
        LogHelper.d("goDefaultUserLocation, Go JAKARTA !!!")
    }

    /**
     * Does nothing without a client. A cached last location is used at once. Otherwise a connected
     * client requests updates through SearchPointResponseHandler. A disconnected client is
     * connected and the loader is shown; onConnected then calls this method again if
     * isLocationRequested is still set.
     */
    @SuppressLint("MissingPermission")
    fun updatingLastLocation() {
        googleApiClient?.let { googleClient ->
            val lastLocation = LocationHelper.getLastLocation(googleClient)

            if (lastLocation != null) {
                currentLocation = lastLocation
                handleCurrentLocation()
            } else {
                val googleClientConnected = googleClient.isConnected
                if (googleClientConnected) {
                    requestLocationUpdates(googleClient)
                } else {
                    showLoading()
                    googleApiClient?.connect()
                    firebaseTracker.sendNewEventToFirebase("Buggy_Track", "SearchPointActivity", "googleClient_false")
                }
            }
        }
    }

//    Gmaps LOcation Updates

    override fun onLocationChanged(p0: Location) {
    }

    /**
     * Keeps at most one group open: expanding group 2 while group 0 is open collapses group 0,
     * then records 2.
     */
    override fun onGroupExpand(groupPosition: Int) {
        if (expandedGroup != -1 && groupPosition != expandedGroup) {
            binding.includeSearchPoint.topTenExpandableListView.collapseGroup(expandedGroup)

        }
        expandedGroup = groupPosition

        expandListAdapter?.notifyDataSetChanged()
    }

    /**
     * Returning true for group 0 marks the click as handled, so the list does not expand or
     * collapse that group; every other group gets the default toggle.
     */
    override fun onGroupClick(p0: ExpandableListView?, p1: View?, p2: Int, p3: Long): Boolean =
            p2 == 0

    override fun onStart() {
        super.onStart()
    }

    /**
     * Cancels the pending places session token and disconnects the client before super. Clearing
     * isLocationRequested stops a later onConnected from fetching a location nobody asked for.
     */
    override fun onStop() {
        placesUtil.cancelSearchToken()
        googleApiClient?.disconnect()
        isLocationRequested = false
        super.onStop()
    }

    /**
     * Removes the impression listener from the RecyclerView before super, after closing PlacesUtil
     * and removing all sticky events from the default EventBus.
     */
    override fun onDestroy() {
        placesUtil.close()
        EventBus.getDefault().removeAllStickyEvents()
        binding.suggestionResultRecyclerView.removeOnScrollListener(suggestionRecyclerViewScrollListener)
        super.onDestroy()
    }

    /**
     * Registers for EventBus before super so events posted on resume are received. needsReload
     * triggers one reload of the area and campus lists and is cleared after.
     */
    override fun onResume() {
        EventBusHelper.register(this@SearchPointActivity)
        if (needsReload) {
            loadInitialData()
            loadCampusData()
            needsReload = false
        }
        super.onResume()
    }

    /**
     * Unregisters so Bundle events are not handled while paused.
     */
    override fun onPause() {
        EventBusHelper.unregister(this@SearchPointActivity)
        super.onPause()
    }

    /**
     * Handles Bundle events by checking keys in a fixed order, and only the first match runs.
     * Campus, city and MRT picks go to handleCampusOrCityEvent. A non-blank typed text starts a
     * suggestion search, an empty-value flag returns to the lists, and a top suggestion finishes
     * at once.
     */
    @Subscribe
    fun onEvent(bundle: Bundle) {
        when {
            bundle.containsKey(CampusItem.KEY_CAMPUS) -> handleCampusOrCityEvent(bundle)
            bundle.containsKey(CityItem.KEY_CITY) -> handleCampusOrCityEvent(bundle)
            bundle.containsKey("mrt_click") -> handleCampusOrCityEvent(bundle)
            bundle.containsKey("key_text_autocomplete_location") &&
                    !bundle.getString("key_text_autocomplete_location").isNullOrBlank() -> {
                locationKeyword = bundle.getString("key_text_autocomplete_location").orEmpty()
                // Repeated spaces are collapsed before searching; a blank result skips the search
                // but still sends the Firebase event below with the raw keyword.
                val textSuggestion = locationKeyword.replaceMultipleSpaces()
                if (textSuggestion.isNotEmpty()) {
                    // Despite its name this holds the trimmed, lowercased query that is checked
                    // against the ignore list.
                    val remoteConfig = textSuggestion.trim().lowercase()

                    val configIgnoreList = RemoteConfig.getString("ignore_list_suggestion")

                    // The remote list is split on commas only, without trimming, so "a,b" ignores
                    // the query "a" but "a, b" never matches "b". A null list lets every query
                    // through.
                    if (configIgnoreList?.split(",")?.contains(remoteConfig) != true) {
                        // Clears saved impression ids so rows from the new query are reported
                        // again, then switches views and resets the suggestion area under the
                        // shared mutex before both suggestion requests go out.
                        suggestionRecyclerViewScrollListener.clearSavedImpressedIds()
                        this.runOnUiThread(SearchPointVisibilityTask(this@SearchPointActivity, false, 5))
                        this.runOnUiThread(SearchPointVisibilityTask(this@SearchPointActivity, true, 4))
                        this.runOnUiThread(SearchPointVisibilityTask(this@SearchPointActivity, false, 2))
                        this.runOnUiThread(SearchPointVisibilityTask(this@SearchPointActivity, false, 0))
                        this.runOnUiThread(SearchPointVisibilityTask(this@SearchPointActivity, false, 3))
                        safeMutexLaunch(CoroutineHelper.mainDispatcher, mutex, SearchPointMainDispatchTask(this@SearchPointActivity, null))
                        viewModel.getSuggestion(textSuggestion)
                        viewModel.getPrimeSuggestion(textSuggestion)
                    }
                }

                firebaseTracker.sendNewEventToFirebase("Main_Search_Box", "Find_Address", locationKeyword)
            }
            bundle.containsKey("key_text_autocomplete_empty_value") &&
                    bundle.getBoolean("key_text_autocomplete_empty_value", false) -> {
                // An emptied search field resets the keyword and loading, then shows the header
                // and the campus and area lists again.
                dismissLoading()
                locationKeyword = ""
                this.runOnUiThread(SearchPointVisibilityTask(this@SearchPointActivity, false, 2))
                this.runOnUiThread(SearchPointVisibilityTask(this@SearchPointActivity, false, 4))
                setHeaderVisible(true)
                this.runOnUiThread(SearchPointVisibilityTask(this@SearchPointActivity, true, 3))
                showCampusAndAreaSuggestion()
            }
            bundle.containsKey(EXTRA_TOP_SUGGESTION_RESULT) &&
                    bundle.getParcelable<Parcelable>(EXTRA_TOP_SUGGESTION_RESULT) != null -> {
                // Falls back to an empty SubChildEntity when the typed read returns null; its
                // coordinates must still hold two pairs or the LatLng helpers throw.
                val topSuggestion = bundle.getParcelable<SubChildEntity>(EXTRA_TOP_SUGGESTION_RESULT) ?: SubChildEntity()
                pendingIntent = createSearchIntent(getString(R.string.title_popular_search))
                val latlngFrom = toLatLngFromFirstCoordinate(topSuggestion)
                val latlngTo = toLatLngFromSecondCoordinate(topSuggestion)
                pendingIntent?.putExtra(KEY_LOCATION_NAME_SELECTION, topSuggestion.name)
                pendingIntent?.putExtra(KEY_BOUNDARY_RESULT, LatLngBounds(latlngFrom, latlngTo))
                // A zero latitude on either corner is treated as missing bounds, so a point
                // geocoded from the name is added as the target.
                if (latlngTo.latitude == 0.0 || latlngFrom.latitude == 0.0) {
                    pendingIntent?.putExtra(kEY_BOUNDARY_TARGET_LATLNG_RESULT, getLatLngFromName(topSuggestion.name))
                }

                val suggestionAnalyticsData = Bundle().apply {
                    putString(EXTRA_TOP_SUGGESTION_RESULT, topSuggestion.name)
                }

                // Firebase Analytics -> Send custom events to topSuggestion data
                sendAnalytics(suggestionAnalyticsData)
                // The Marketplace-only tracker event fires only for ads type 53.
                if (adsType == 53) {
                    trackStuffSearchClicked(topSuggestion.name)
                }
                finishWithLocation(pendingIntent)
            }
        }
    }

    /**
     * Reads the picked entity and its city text from whichever of the campus, city or MRT keys
     * holds a value, checked in that order. It records the matching analytics key and finishes
     * with a "name, city" label and bounds. When no key yields an entity, nothing is finished.
     */
    private fun handleCampusOrCityEvent(bundle: Bundle) {
        val item: SubChildEntity?
        val text: String
        var boundaryName = ""
        val analyticsData = Bundle()
        when {
            bundle.getParcelable<Parcelable>(CampusItem.KEY_CAMPUS) != null -> {
                item = bundle.getParcelable(CampusItem.KEY_CAMPUS)
                text = bundle.getString(CampusItem.CITY_NAME) ?: ""
                boundaryName = KEY_BOUNDARY_CITYNAME_RESULT
            }
            bundle.getParcelable<Parcelable>(CityItem.KEY_CITY) != null -> {
                item = bundle.getParcelable(CityItem.KEY_CITY)
                text = bundle.getString(CityItem.KEY_CITY_NAME) ?: ""
                boundaryName = KEY_BOUNDARY_AREANAME_RESULT
            }
            bundle.getParcelable<Parcelable>("mrt_click") != null -> {
                item = bundle.getParcelable<SubChildEntity>("mrt_click")
                text = bundle.getString("city_name") ?: ""
                boundaryName = KEY_BOUNDARY_MRTNAME_RESULT
            }
            else -> {
                item = null
                text = ""
            }
        }

        if(adsType == 53){
            trackStuffSearchClicked(text)
        }

        // The intent is built before the null check, so pendingIntent is replaced even when no
        // entity was found.
        pendingIntent = createSearchIntent(propertyTitle)

        if (item != null) {
            val latlngFrom = toLatLngFromFirstCoordinate(item)
            val latlngTo = toLatLngFromSecondCoordinate(item)
            pendingIntent?.putExtra(KEY_LOCATION_NAME_SELECTION, "${item.name}, $text")
            pendingIntent?.putExtra(KEY_BOUNDARY_RESULT, LatLngBounds(latlngFrom, latlngTo))
            // The same zero-latitude rule as for top suggestions: when either corner is 0.0, the
            // geocoded point of the name is added as the target.
            if (latlngFrom.latitude == 0.0 || latlngTo.latitude == 0.0) {
                pendingIntent?.putExtra(kEY_BOUNDARY_TARGET_LATLNG_RESULT, getLatLngFromName(item.name))
            }

            // Firebase Analytics -> Send custom event to text data
            analyticsData.putString(boundaryName, "${item.name}, $text")
            sendAnalytics(analyticsData)
            finishWithLocation(pendingIntent)
        }
    }

    // Firebase Analytics -> Send custom events to text data
    @VisibleForTesting
    fun sendAnalytics(param: Bundle) {
        // Sends one Firebase event for the first key with a non-null string, checked in the order
        // area, campus, top suggestion, then search box; a Bundle with none of them sends nothing.
        when {
            param.containsKey(KEY_BOUNDARY_AREANAME_RESULT) &&
                    param.getString(KEY_BOUNDARY_AREANAME_RESULT) != null -> firebaseTracker.sendNewEventToFirebase("Area_List", "Find Location", param.getString(KEY_BOUNDARY_AREANAME_RESULT))
            param.containsKey(KEY_BOUNDARY_CITYNAME_RESULT) &&
                    param.getString(KEY_BOUNDARY_CITYNAME_RESULT) != null -> firebaseTracker.sendNewEventToFirebase("Campus_List", "Find Location", param.getString(KEY_BOUNDARY_CITYNAME_RESULT))
            param.containsKey(EXTRA_TOP_SUGGESTION_RESULT) &&
                    param.getString(EXTRA_TOP_SUGGESTION_RESULT) != null -> firebaseTracker.sendNewEventToFirebase("Top_List", "Find Location", param.getString(EXTRA_TOP_SUGGESTION_RESULT))
            param.containsKey(EXTRA_SELECTED_LOCATION_ENTITY) &&
                    param.getString(EXTRA_SELECTED_LOCATION_ENTITY) != null -> firebaseTracker.sendNewEventToFirebase("Search_Box", "Find Location", param.getString(EXTRA_SELECTED_LOCATION_ENTITY))
        }
    }

    /**
     * Needs currentLocation set first; if it is null, a toast is shown instead. The result label
     * stays "-" unless remote config enables geocoding and the lookup returns an address, whose
     * first line then becomes the location name.
     */
    internal fun handleCurrentLocation() {
        val location = currentLocation
        if (location != null) {
            pendingIntent = createSearchIntent(null)
            // Get the latitude
            val latLngCurrentLoc = LatLng(location.latitude, location.longitude)
            var endPointLoc = "-"
            val geocodeEnable = RemoteConfig.getBoolean("is_geocode_enable")
            // Runs on the main dispatcher in lifecycleScope and moves only the blocking geocoder
            // call to IO; destroying the activity cancels it before it can finish.
            lifecycleScope.launch(CoroutineHelper.mainDispatcher) {
                val addresses: List<Address>?
                if (geocodeEnable) {
                    addresses = withContext(CoroutineHelper.ioDispatcher) { parseGeocodeByLatLng(latLngCurrentLoc) }
                    if (!addresses.isNullOrEmpty()) {
                        endPointLoc = addresses[0].getAddressLine(0)
                        pendingIntent?.putExtra(KEY_LOCATION_NAME_SELECTION, endPointLoc)
                    }
                }
                firebaseTracker.sendNewEventToFirebase("Current_Location", "Find Location", endPointLoc)
                if (adsType == 53) {
                    // With no address the Marketplace event gets the LatLng's text form instead of
                    // "-".
                    if (endPointLoc == "-") trackStuffSearchClicked(latLngCurrentLoc.toString())
                    else trackStuffSearchClicked(endPointLoc)
                }
                pendingIntent?.putExtra(KEY_LATLNG_RESULT, latLngCurrentLoc)
                showInfoLog("intoCurrentLocation $latLngCurrentLoc")
                finishWithLocation(pendingIntent)
            }
        } else {
            showToast("Gagal mengambil lokasi anda, mohon coba kembali")
        }

    }

    /**
     * Strips a leading qualifier before geocoding: "Sekitar UGM" matches "sekitar "
     * case-insensitively and becomes "UGM". The "dekat" branch is tested only when "sekitar " is
     * absent, and it removes "dekat " with its space. Returns null when GeocodeUrl finds nothing.
     */
    private fun getLatLngFromName(name: String): LatLng? {
        // we trying to parse name text
        // if contained "sekitar" or "dekat" text, remove the text
        var nameText = name
        if (!nameText.isBlank() && nameText.contains("sekitar ", true)) {
            nameText = nameText.replace("sekitar ", "", true)
        } else if (!nameText.isBlank() && nameText.contains("dekat", true)) {
            nameText = nameText.replace("dekat ", "", true)
        }

        val geocode = GeocodeUrl.getGeocodeFromName(this@SearchPointActivity, nameText)
        val latlng = if (geocode != null) LatLng(geocode.latitude, geocode.longitude) else null
        Log.i("MainSearchActivity", "getLatLng FromName $nameText")
        return latlng
    }

    /**
     * A null point or a latitude of exactly 0.0 counts as not found, and only a toast is shown.
     * Otherwise the point, keyword, bounds, geocode id, zoom flag and type all go onto a fresh
     * search intent.
     */
    internal fun intoLocationResult(latLng: LatLng?, bounds: LatLngBounds?, geocodeId: Int?, isUsingZoom: Boolean?, type: String?) {
        if (latLng != null && latLng.latitude != 0.0) {
            val intent = createSearchIntent(propertyTitle)
            intent.putExtra(KEY_LATLNG_RESULT, latLng)
            intent.putExtra(KEY_LOCATION_NAME_SELECTION, locationKeyword)
            intent.putExtra(KEY_BOUNDING_BOX, bounds)
            intent.putExtra(KEY_GEOCODE_ID, geocodeId)
            intent.putExtra(KEY_IS_USING_ZOOM, isUsingZoom)
            intent.putExtra(KEY_BOUNDARY_TYPE, type)
            pendingIntent = intent
            finishWithLocation(intent)
        } else {
            showToast("Ops, Alamat tidak ditemukan.")
        }
    }

    /**
     * A room id of 0 opens nothing, but the title and tracking below still run. Rooms whose
     * propertyType equals the apartment value exactly, including case, and which have an
     * apartmentId, open the apartment detail screen. All others open the room detail screen by
     * slug and id.
     */
    internal fun openRoomSuggestion(room: SuggestionLocationEntity.RoomEntity, section: String) {
        val selectedRoom = if (room.id.toInt() != 0) room else null
        if (selectedRoom != null) {
            val propertyType = selectedRoom.propertyType
            val lowerCase = PropertyTypeEnum.APARTMENT.lowerCase
            val apartmentId = selectedRoom.apartmentId
            if (propertyType.equals(lowerCase, false) && apartmentId != null) {
                val intent = Intent(this, ApartmentDetailActivity::class.java)
                intent.putExtra("room_id", apartmentId.toInt())
                startActivity(intent)
            } else {
                val intent = Intent(this, RoomDetailActivity::class.java)
                intent.putExtra("room_slug", selectedRoom.slug)
                intent.putExtra(EXTRA_REDIRECTION_SOURCE, section)
                intent.putExtra("room_id", selectedRoom.id.toIntOrNull() ?: 0)
                startActivity(intent)
            }
        }
        // Sets the title that later createSearchIntent calls pass as suggestion_type_clicked.
        propertyTitle = getString(R.string.title_property_name_search_point)
        trackSuggestionClicked(room.title, section)
    }

    /**
     * Builds criteria from the current keyword and the geocode, using "-" when the administrative
     * type is null. It keeps the point in selectedLatLng and sends the criteria from the IO
     * dispatcher.
     */
    internal fun sendCriteriaSuggestion(geocode: GeocodeApiEntity) {
        val keywordCriteria = SuggestionCriteriaEntity.KeywordCriteriaEntity(locationKeyword, keywordSource)
        val criteria = SuggestionCriteriaEntity(
            keywordCriteria,
            geocode.latitude,
            geocode.longitude,
            geocode.administrativeType ?: "-",
            geocode.placeId
        )
        showLoading()
        selectedLatLng = LatLng(geocode.latitude, geocode.longitude)
        lifecycleScope.launch(CoroutineHelper.ioDispatcher, block = SendCriteriaSuggestionLambda(this@SearchPointActivity, criteria))
    }

    @VisibleForTesting
    fun setupRemoteConfigTextView() {
        binding.campusSearchPointTextView.text = RemoteConfig.getString("search_cari_kampus_text")
        binding.areaSearchPointTextView.text = RemoteConfig.getString("search_cari_area_text")
        binding.mrtSearchPointTextView.text = RemoteConfig.getString("search_cari_station_text").convertFromHtml()
    }

    /**
     * Same guard-then-bind rule as the area and campus versions.
     */
    internal fun showMrtResults() {
        if (mrtResults == null || mrtItems == null) {
            Toast.makeText(this@SearchPointActivity, "Terjadi kesalahan ambil data MRT", Toast.LENGTH_SHORT).show()
            return
        }
        applyAdapterData(mrtResults!!, mrtItems!!)
    }

    /**
     * The casts are unchecked, so wrong element types only fail later when the adapter reads them.
     * A fresh adapter is built on every call so it carries the current keySearchLocation.
     */
    @Suppress("UNCHECKED_CAST")
    private fun applyAdapterData(results: List<Any>, items: List<Any>) {
        expandListAdapter = null
        expandListAdapter = LocationExpandListAdapter(this@SearchPointActivity, items as List<LocationTypeEntity>)
        expandListAdapter?.setParams(results as List<SubChildEntity>, items, keySearchLocation)
        binding.includeSearchPoint.topTenExpandableListView.setAdapter(expandListAdapter)
        dismissLoading()
        setHeaderVisible(true)
    }

    /**
     * Marks the intent as a location result. A MainSearchActivity caller gets it back as RESULT_OK
     * and this screen closes. Any other caller stays open while MainSearchActivity starts for a
     * result, and its reply comes back through the KEY_REQUEST_MAIN_SEARCH branch of
     * onActivityResult. A null intent only shows a toast.
     */
    private fun finishWithLocation(intent: Intent?) {
        if (intent != null) {
            intent.putExtra("key_is_safe_location_result", true)

            if (getIntent().getStringExtra(EXTRA_CLASS_NAME_SOURCE) != "MainSearchActivity") {
                intent.putExtra(EXTRA_CLASS_NAME_SOURCE, "SearchPointActivity")
                startActivityForResult(intent, KEY_REQUEST_MAIN_SEARCH)
            } else {
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        } else {
            showToast("Apakah anda yakin sudah memilih lokasi dengan benar ????")
        }
    }

    /**
     * Only logs which case applies: empty field with the empty-state text hidden, or anything
     * else.
     */
    override fun clickingAutocomplete() {
        val textQuery = binding.searchPointAutocompleteEditText.text
        if (textQuery.isNullOrBlank() && binding.actionEmptyLocationTextView.visibility != View.VISIBLE) {
            LogHelper.d("clickingAutocomplete, Do the things")
        } else LogHelper.d("clickingAutocomplete default")

    }

    /**
     * Asks the platform Geocoder for at most one address. This call blocks, so it must run off the
     * main thread, as handleCurrentLocation does. On IOException the connection type, or "empty"
     * if unknown, is reported before falling back to GeocodeUrl. A null geocoder gives null.
     */
    @VisibleForTesting
    fun parseGeocodeByLatLng(value: LatLng): List<Address>? {
        return try {
            val pv = geocoder?.getFromLocation(value.latitude, value.longitude, 1)
            pv
        } catch (e: IOException) {
            InternetConnection.checkConnection(this@SearchPointActivity)
            val connectionType = InternetConnection.connectionType ?: "empty"

            firebaseTracker.sendNewEventToFirebase("GeocodeUrl", "IOException", connectionType)
            GeocodeUrl.getAddressListFromLocation(this@SearchPointActivity, value.latitude, value.longitude)
        }
    }

    /**
     * Posted with runOnUiThread, so it can be called from any thread, the IO-dispatched loaders
     * included.
     */
    fun dismissLoading() {
        runOnUiThread(SearchPointLoadingToggle(this@SearchPointActivity, 0))
    }

    override fun showLoading() {
        runOnUiThread(SearchPointLoadingToggle(this@SearchPointActivity, 1))
    }

    /**
     * Opens the keyword search screen with the ads type and the raw field text, after the
     * Marketplace event for type 53.
     */
    @VisibleForTesting
    fun intoSearchByName() {
        if(adsType == 53){
            trackStuffSearchClicked(binding.searchPointAutocompleteEditText.text.toString())
        }
        val intent = Intent(this@SearchPointActivity, SearchKostActivity::class.java).apply {
            putExtra("key_ads_type", adsType)
            putExtra("key_search", binding.searchPointAutocompleteEditText.text.toString())
        }
        startActivity(intent)
    }

    /**
     * Sends the platform label and the given address as the attributes of one CoreTracking event.
     */
    @VisibleForTesting
    fun trackStuffSearchClicked(userAddress: String){
        val attribute = mutableListOf<Pair<String, String>>()
        attribute.add(Pair("interface", "mobile-android"))
        attribute.add(Pair(KEY_SELECTED_AREA, userAddress))

        CoreTracking.trackEvent(
            this,
            TrackingEvent.KEY_SEARCH_BARANG_AND_JASA_FEATURE_CLICK_EVENT,
            attribute
        )
    }

    /**
     * Lists only the non-empty sections, in the fixed order areas, landings, prime rooms, room
     * types, and reports them with the typed query after repeated spaces are collapsed.
     */
    @VisibleForTesting
    fun trackSuggestionClicked(clickedSuggestion: String, clickedSection: String) {
        val sections = arrayListOf<String>()
        if (!suggestionResponse.suggestion?.areas.isNullOrEmpty()) {
            sections.add(getString(R.string.title_area_location_search_point))
        }
        if (!suggestionResponse.suggestion?.landings.isNullOrEmpty()) {
            sections.add(getString(R.string.title_area_landing_search_point))
        }
        if (!suggestionResponse.suggestion?.primeRooms.isNullOrEmpty()) {
            sections.add(getString(R.string.title_recommendation_property_search_point))
        }
        if (!suggestionResponse.suggestion?.roomTypes.isNullOrEmpty()) {
            sections.add(getString(R.string.title_related_name_kost))
        }
        PropertyTracker.trackSearchSuggestionClicked(
            this,
            binding.searchPointAutocompleteEditText.text.toString().replaceMultipleSpaces(),
            clickedSuggestion,
            sections,
            clickedSection
        )
    }

    /**
     * Wraps an area suggestion row for the FastItemAdapter: it binds when attached and unbinds
     * when detached. The identifier includes the current time in milliseconds, so a component
     * built in a later millisecond never shares an identifier with an earlier one.
     */
    internal fun generateComponentAreaSuggestion(isCurrentLocation: Boolean, items: List<Any>?): Component<*> {
        val item = SearchPointSuggestionBinder(isCurrentLocation, items, this, 2)
        return Component(ItemAreaSuggestion::class.java.hashCode(),
            { context: Context ->
                ItemAreaSuggestion(context)
            })
            .onAttached {
                it.bind(item)
            }
            .onDetached {
                it.unbind()
            }
            .setIdentifier(ItemAreaSuggestion.KEY_AREA_SUGGESTION + isCurrentLocation + isSuggestionFresh + System.currentTimeMillis())
    }

    /**
     * Same pattern for landing rows, with an identifier from the landing key, the flag and the
     * time.
     */
    internal fun generateComponentLandingSuggestion(isCurrentLocation: Boolean, items: List<Any>?): Component<*> {
        val item = SearchPointSuggestionBinder(isCurrentLocation, items, this, 3)

        return Component(ItemLandingSuggestion::class.java.hashCode(),
            { context: Context ->
                ItemLandingSuggestion(context)
            })
            .onAttached {
                it.bind(item)
            }
            .onDetached {
                it.unbind()
            }
            .setIdentifier(ItemLandingSuggestion.KEY_LANDING_SUGGESTION + isCurrentLocation + System.currentTimeMillis())
    }

    /**
     * Same pattern for prime rows, whose views are also what the impression listener tracks.
     */
    internal fun generateComponentPrimeSuggestion(isCurrentLocation: Boolean, items: List<Any>?): Component<*> {
        val item = SearchPointSuggestionBinder(isCurrentLocation, this, items, 1)

        return Component(ItemPrimeSuggestion::class.java.hashCode(),
            { context: Context ->
                ItemPrimeSuggestion(context)
            })
            .onAttached {
                it.bind(item)
            }
            .onDetached {
                it.unbind()
            }
            .setIdentifier(ItemPrimeSuggestion.KEY_PRIME_SUGGESTION + isCurrentLocation + System.currentTimeMillis())
    }

    /**
     * Same pattern for related-room rows.
     */
    internal fun generateComponentRelatedRoom(isCurrentLocation: Boolean, items: List<Any>?): Component<*> {
        val item = SearchPointSuggestionBinder(isCurrentLocation, this, items, 0)

        return Component(ItemRoomRelatedSuggestion::class.java.hashCode(),
            { context: Context ->
                ItemRoomRelatedSuggestion(context)
            })
            .onAttached {
                it.bind(item)
            }
            .onDetached {
                it.unbind()
            }
            .setIdentifier(ItemRoomRelatedSuggestion.KEY_ROOM_RELATE_SUGGESTION + isCurrentLocation + System.currentTimeMillis())
    }

    /**
     * Renders suggestion data on the main dispatcher while holding the shared mutex, so it cannot
     * overlap the reset started from onEvent.
     */
    @VisibleForTesting
    fun bindDataSuggestion(data: SuggestionLocationEntity?): Job = safeMutexLaunch(CoroutineHelper.mainDispatcher, mutex, SearchPointSuggestionCoroutine(data, this@SearchPointActivity))

    @VisibleForTesting
    fun showCampusAndAreaSuggestion() {
        runOnUiThread(SearchPointVisibilityTask(this@SearchPointActivity, true, 5))
        runOnUiThread(SearchPointVisibilityTask(this@SearchPointActivity, false, 4))
        runOnUiThread(SearchPointVisibilityTask(this@SearchPointActivity, false, 0))
    }

    /**
     * Uses the lazily built LocationRequest, with SearchPointResponseHandler as the callback for
     * new locations.
     */
    @VisibleForTesting
    fun requestLocationUpdates(googleClient: GoogleApiClient) {
        LocationHelper.getGoogleClientLocationUpdates(googleClient, locationRequest, SearchPointResponseHandler(this, 14))
    }

    /**
     * Always returns true, so every editor action is consumed. The keyboard is hidden only for
     * DONE with ads type 52 or lower.
     */
    override fun onEditorAction(p0: TextView?, actionId: Int, p2: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE && adsType <= 52) {
            KeyboardUtils.hideSoftInput(this@SearchPointActivity)
        }
        return true
    }

    /**
     * Empties the field, hides the empty-state text if it is showing, and restores the list view.
     */
    override fun clearingAutocomplete() {
        binding.searchPointAutocompleteEditText.setText("")
        if (binding.actionEmptyLocationTextView.visibility == View.VISIBLE) this.runOnUiThread(SearchPointVisibilityTask(this@SearchPointActivity, false, 2))
        this.runOnUiThread(SearchPointVisibilityTask(this@SearchPointActivity, true, 3))
    }

    /**
     * Removes the arrow and its click so the empty state cannot lead on to the property list; the
     * empty-state text gets its own click handler instead.
     */
    @VisibleForTesting
    fun disableIntoListProperty() {
        binding.angleRightImageView.visibility = View.GONE
        binding.angleRightImageView.setOnClickListener(null)
        binding.actionEmptyLocationTextView.setOnClickListener(SearchPointClickListener(this@SearchPointActivity, 0))
    }

    private fun setHeaderVisible(isVisible: Boolean) {
        runOnUiThread(SearchPointVisibilityTask(this@SearchPointActivity, isVisible, 1))
    }

    /**
     * Maps keySearchLocation to the matching tab label; an unknown key gives an empty string.
     */
    @VisibleForTesting
    fun getTabTitle(): String = binding.run {
        when (keySearchLocation) {
            "key_area_search_location" -> areaSearchPointTextView.text.toString()
            "key_mrt_search_location" -> mrtSearchPointTextView.text.toString()
            "key_campus_search_location" -> campusSearchPointTextView.text.toString()
            else -> ""
        }
    }

    /**
     * Shows the permission dialog through a method that allows state loss, so it can be called
     * after onSaveInstanceState; on grant it runs the provider picked with 2.
     */
    internal fun requestLocationPermission() {
        val onGranted = SearchPointComponentProvider(this, 2)
        LocationHelper.showRequestPermissionAllowStateLoss(this,
                supportFragmentManager,
                getString(R.string.title_new_request_location_permission),
                getString(R.string.msg_new_request_location_request)) { onGranted.invoke() }
    }

    internal fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Writes the keyword back only when it is non-blank and differs from the field, so an
     * unchanged field is not reset.
     */
    internal fun restoreSearchText() {
        val currentText = binding.searchPointAutocompleteEditText.text
        val autoCompleteEditText = currentText?.toString() ?: ""
        if (!locationKeyword.isBlank() && (locationKeyword != autoCompleteEditText)) {
            binding.searchPointAutocompleteEditText.setText(locationKeyword)
        }
    }

    //Group Recycler
    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        if (binding.suggestionView.visibility == View.VISIBLE) return
        if (firstVisibleItem == 0) {
            val child: View? = binding.includeSearchPoint.topTenExpandableListView.getChildAt(0)
            if (child != null && child.top == 0) {
                setHeaderVisible(true)
            }
        }
    }

    /**
     * Hides the header and keyboard when a scroll has moved the first visible row down past the
     * last saved position. The position is saved on every change, so scrolling back up never hides
     * it.
     */
    override fun onScrollStateChanged(view: AbsListView?, scollState: Int) {
        if (view != null) {
            if (view.id == binding.includeSearchPoint.topTenExpandableListView.id) {
                val currentFirstVisibleItem = binding.includeSearchPoint.topTenExpandableListView.firstVisiblePosition

                if (currentFirstVisibleItem > lastFirstVisiblePosition) {
                    setHeaderVisible(false)
                    hideSoftKeyboard(binding.includeSearchPoint.topTenExpandableListView)
                }
                lastFirstVisiblePosition = currentFirstVisibleItem
            }
        }
    }

    /**
     * For a MainSearchActivity caller this returns an empty Intent, which serves only as the
     * result carrier. Otherwise it targets MainSearchActivity and adds the clicked type and the
     * typed text; the tab title is added only when the field is blank.
     */
    internal fun createSearchIntent(propertyTitle: String?): Intent {
        return if (intent.getStringExtra(EXTRA_CLASS_NAME_SOURCE) != "MainSearchActivity") {
            val suggestionTab = when {
                binding.searchPointAutocompleteEditText.text.toString().isBlank() -> getTabTitle()
                else -> null
            }
            Intent(this, MainSearchActivity::class.java)
                .putExtra("suggestion_type_clicked", propertyTitle)
                .putExtra("suggestion_tab_clicked", suggestionTab)
                .putExtra("keyword_typed", binding.searchPointAutocompleteEditText.text.toString())
        } else {
            Intent()
        }
    }

}
