package com.weldelin.dabang

import android.app.Activity
import android.app.Dialog
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.weldelin.dabang.enums.LoadingTypeEnum
import unnamed.MainSearchFilterClickListener
import unnamed.ChevronButtonBinder
import android.widget.TextView
import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.weldelin.dabang.network.responses.ClusterResponse
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookParam
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookTracker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import unnamed.ApplyFilterLandingLambda
import unnamed.KostFiltersLoader
import unnamed.VisiblePropertyImpressionTracker
import unnamed.loveResultCoroutine
import unnamed.saveSearchFiltersCoroutine
import unnamed.MainSearchActivityAction
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MainSearchMapLoadedCallback
import unnamed.MainSearchActivityCallback
import unnamed.setupMainSearch
import com.weldelin.dabang.core.mamipay.helpers.infiniteScrollListener
import com.weldelin.dabang.models.CompletelyVisibleItemModel
import com.weldelin.dabang.adapters.ListClusterPropertyAdapterV2
import com.weldelin.dabang.controllers.MainSearchController
import com.weldelin.dabang.core.ui.LoadingView
import com.mancj.slideup.SlideUp
import me.toptas.fancyshowcase.FancyShowCaseView
import unnamed.MainSearchClickListener
import com.weldelin.dabang.entities.FilterSubs
import com.weldelin.dabang.helper.LocationHelper
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import android.view.View
import android.widget.Toast
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.controllers.PropertyDetailController
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.feature.base.helpers.LoginManagerDabang
import com.weldelin.template.app.GITApplication
import androidx.lifecycle.Observer
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityMainSearchBinding
import com.weldelin.dabang.entities.SortingEntity
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.viewModels.property.PropertyListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * Kos search result screen. Opened with a filter (and its map area) or with none, in which case the
 * default kos filter is searched; the list is loaded by PropertyListViewModel.
 */
class MainSearchActivity : BaseActivity<PropertyListViewModel, ActivityMainSearchBinding>(
    PropertyListViewModel::class, ActivityMainSearchBinding::inflate
) {

    companion object {
        const val TAG = "MainSearchActivity"
        /** Source name given to the list items built by this screen (KostItem compares it with TAG). */
        const val CLASS_NAME_FROM = TAG
        /** Extra key naming the screen that opened a detail page. */
        val FROM = "from"

        const val EXTRA_GOOGLE_TAG = "extra_google_tag"
        const val EXTRA_LOCATION = "extra_location"
        const val EXTRA_FILTER_ENTITY = "extra_filter_entity"
        const val EXTRA_SOURCE_TRACKER = "extra_source_tracker"
        const val EXTRA_RELATED_KOS_NAME = "extra_related_kos_name"
        const val EXTRA_KEYWORD_LANDING = "extra_keyword_landing"

        private const val DEFAULT_RADIUS_MARKET = 5.0
        private const val REQUEST_FILTER = 103

        fun newIntent(
            context: Context,
            mGoogleTag: Int,
            location: List<List<Double>>?,
            filterEntity: FiltersEntity?,
            sourceTracker: RedirectionSourceEnum?,
            relatedKosName: String? = null
        ): Intent = Intent(context, MainSearchActivity::class.java).apply {
            putExtra(EXTRA_GOOGLE_TAG, mGoogleTag)
            location?.let { putExtra(EXTRA_LOCATION, ArrayList(it.map { point -> point.toDoubleArray() })) }
            filterEntity?.let { putExtra(EXTRA_FILTER_ENTITY, it) }
            sourceTracker?.let { putExtra(EXTRA_SOURCE_TRACKER, it.source) }
            relatedKosName?.let { putExtra(EXTRA_RELATED_KOS_NAME, it) }
        }

        /** Cuts [text] to [maxLength] characters, ending with "..." when it was longer. */
        fun ellipsize(text: String?, maxLength: Int): String {
            val value = text.orEmpty()
            return if (value.length <= maxLength) value else value.substring(0, maxLength) + "..."
        }

        /** One element of [array] picked at random. */
        fun getRandom(array: IntArray): Int = array[Random.nextInt(array.size)]

        /** Marks a filter chip on (a rounded stroke round it) or off (none). */
        fun withRoundedStroke(view: View, isOn: Boolean) {
            val density = view.resources.displayMetrics.density
            view.background = GradientDrawable().apply {
                cornerRadius = 16 * density
                if (isOn) setStroke((1 * density).toInt(), ContextCompat.getColor(view.context, R.color.colorPrimary))
            }
        }

        /** The sort a search starts with and the sort panel's random row: recommended (random order). */
        fun createDefaultSorting(): SortingEntity = SortingEntity.recommendedSort
    }

    internal val dabangApp: DabangApp by lazy { application as DabangApp }

    var positionArray: IntArray? = null
    var sourceTracker: String? = null
    /** The listing whose love was toggled last; its state is flipped before the request. */
    var selectedProperty: PropertyEntity? = null
    private val propertyDetailController by lazy { PropertyDetailController(application as GITApplication) }
    internal val mainAdapter by lazy { ListClusterPropertyAdapterV2(this, TAG, arrayListOf()) }
    private val emptyStateView by lazy { EmptyStateCV(this) }
    /** The kos default until processIntent reads the chosen place or filter (setupMainSearch sets its subs first). */
    var filters: FiltersEntity = FiltersEntity.getKosDefault()
    /** Whether the user has applied filters; the empty state then offers to change them. */
    var filterOn = false
    /** The results map, inflated from its stub when the map is first shown, and its Google map once loaded. */
    var mapView: View? = null
    var googleMap: GoogleMap? = null
    /** Whether the map shows in place of the list. */
    var isMapShown = false
    /** The sort panel (slide_sort_filter), inflated from its stub on the first tap on the sort, and its slide. */
    var sortOptionsView: View? = null
    var slideUpPanel: SlideUp? = null
    /** The load-error dialog that MainSearchClickListener's retry (10) and close (11) dismiss. */
    var dialog: Dialog? = null
    /** The listing type searched (0 kos, 53 goods) and the code of the load that failed, which the error dialog's retry repeats. */
    var propertyType = 0
    var loadErrorCode = 0
    /** The landing slug whose load (117) the error dialog's retry repeats. */
    var emptyText: String? = null
    /** The action a login was asked for on this screen ("-" for none). */
    var afterLoginAction = "-"
    /** The filter's subs (made on first use) that the filter chips switch. */
    var filterSubs: FilterSubs
        get() = filters.filterSubs ?: FilterSubs().also { filters.filterSubs = it }
        set(value) { filters.filterSubs = value }
    /** Set while the filter strip is scrolled by code (FilterScrollRunnable). */
    var skipFilterScrollListenerForOnce = false
    /** The flash-sale filter's showcase while it shows. */
    var showcaseView: FancyShowCaseView? = null
    /** The screen's loading, shown while a retried load runs. */
    val loadingView: LoadingView? get() = binding.mainListLoadingView
    val remoteConfig get() = dabangApp.remoteConfig
    private val mainSearchController by lazy { MainSearchController(this) }
    /** The area searched (SearchPointActivity's boundary, or the filter's box when no point was chosen), which the loaded map shows. */
    var mapBounds: LatLngBounds? = null
    /** The point searched and the radius (m) round it, which the loaded map shows when there is no area. */
    var searchCenter: LatLng? = null
    var searchRadius = 1.5 * 1600
    /** Set when the map's clusters are reloaded (MainSearchMapLoadedCallback), until they answer. */
    var hasPendingReload = false
    /** Camera flags that AlocateLandingCallback clears once the camera has reached a chosen area. */
    var touched = false
    var cameraUpdatesDisabled = false
    var isClusterLoading = false
    /** The map camera's centre, where the clusters are searched. */
    val cameraCenter: LatLng? get() = googleMap?.cameraPosition?.target
    private var centerMarker: Marker? = null
    private val clusterMarkers = arrayListOf<Marker>()

    override fun render(): Job = launch(Dispatchers.Main) { setupMainSearch(this@MainSearchActivity) }

    /** The search bar over the list: place search, back, favourites and chat. */
    fun setupActionBar() {
        binding.mapsFilterMainSearch.searchLocationView.setOnClickListener(MainSearchClickListener(this@MainSearchActivity, 5))
        binding.mapsFilterMainSearch.exitSearchImageView.setOnClickListener(MainSearchClickListener(this@MainSearchActivity, 4))
        binding.mapsFilterMainSearch.favoriteImageView.setOnClickListener(MainSearchClickListener(this@MainSearchActivity, 1))
        binding.mapsFilterMainSearch.chatView.setOnClickListener(MainSearchClickListener(this@MainSearchActivity, 6))
    }

    fun setupView() {
        viewModel.searchKeyword = intent.getStringExtra(EXTRA_KEYWORD_LANDING) ?: intent.getStringExtra("keyword_typed")
        sourceTracker = intent.getStringExtra(EXTRA_SOURCE_TRACKER)
        intent.getStringExtra(EXTRA_RELATED_KOS_NAME)?.let { binding.relatedKosNameTextView.text = it }
        binding.leftFilterSliderButton.bind(ChevronButtonBinder(binding, 0))
        binding.rightFilterSliderButton.bind(ChevronButtonBinder(binding, 1))
        binding.flashSaleIconCV.bind(MainSearchActivityCallback(this, 10))
        binding.manageByDormelorIconCV.bind(MainSearchActivityCallback(this, 11))
        binding.goldPlusIconCV.bind(MainSearchActivityCallback(this, 12))
        updateDisplayFloatButton()
    }

    fun setupClickListener() {
        binding.filterTopView.setOnClickListener(MainSearchClickListener(this@MainSearchActivity, 2))
        binding.root.findViewById<View>(R.id.sortFilterView).setOnClickListener(MainSearchClickListener(this@MainSearchActivity, 8))
        binding.displayFloatButtonView.setOnClickListener(MainSearchClickListener(this@MainSearchActivity, 3))
        binding.dimSlideView.setOnClickListener(MainSearchClickListener(this@MainSearchActivity, 0))
        binding.flashSaleView.setOnClickListener(MainSearchFilterClickListener(this@MainSearchActivity, binding, 0))
        binding.manageByDormelorFilterView.setOnClickListener(MainSearchFilterClickListener(this@MainSearchActivity, binding, 1))
        binding.goldPlusView.setOnClickListener(MainSearchFilterClickListener(this@MainSearchActivity, binding, 2))
        binding.availableFilterView.setOnClickListener(MainSearchFilterClickListener(this@MainSearchActivity, binding, 3))
    }

    /** The saved search's filters (KostFiltersLoader) go through the landing's (applyFilterForRecommendationLanding); the search starts from [onLoaded] (MainSearchActivityAction's setup). */
    fun loadCachedFilters(onLoaded: () -> Any?) {
        launch(CoroutineHelper.ioDispatcher) { KostFiltersLoader(this, { onLoaded() }, this@MainSearchActivity).load() }
    }

    /** The landing that opened the search (SearchPointActivity's extra_filter_landing) goes into the saved filters (ApplyFilterLandingLambda). */
    suspend fun applyFilterForRecommendationLanding(saved: FiltersEntity?, callback: () -> Unit) = coroutineScope {
        ApplyFilterLandingLambda(Ref.ObjectRef<FiltersEntity?>().also { it.element = saved }, callback, this@MainSearchActivity)(this)
    }

    /** The saved search's subs (saveSearchFiltersCoroutine) come back; a landing's subs, when one opened the search, win. */
    fun mergeFilters(saved: FiltersEntity, landing: FiltersEntity?) {
        filterSubs = landing?.filterSubs ?: saved.filterSubs ?: filterSubs
    }

    /** Reads the chosen place (SearchPointActivity's result extras) or the given filter. */
    internal fun processIntent(data: Intent) {
        filters = readFilters(data)
        searchCenter = data.getParcelableExtra(SearchPointActivity.KEY_LATLNG_RESULT)
        mapBounds = data.getParcelableExtra(SearchPointActivity.KEY_BOUNDARY_RESULT)
            ?: filters.location?.takeIf { searchCenter == null }?.let { LocationHelper.getBoundaryLocation(ArrayList(it)) }
        data.getStringExtra(SearchPointActivity.KEY_LOCATION_NAME_SELECTION)
            ?.let { binding.mapsFilterMainSearch.searchLocationTextView.text = it }
    }

    /** Searches with the filters, which are saved as the next search's start (KostFiltersLoader). */
    fun applySearchFilters() {
        launch { saveSearchFiltersCoroutine(this@MainSearchActivity) }
        mainAdapter.clear()
        viewModel.setFilters(filters)
        viewModel.clearAndLoadMainList()
    }

    internal fun setupRecyclerView() {
        mainAdapter.setEventDetail(EventListener { id ->
            startActivity(Intent(this, RoomDetailActivity::class.java).putExtra("room_id", id).putExtra(FROM, TAG))
        })
        mainAdapter.setEventLove(EventListener { it?.let(::toggleFavorite) })
        binding.mapsMainSearch.listMainAdsRecyclerView.adapter = mainAdapter
        binding.mapsMainSearch.listMainAdsRecyclerView.infiniteScrollListener(2, MainSearchActivityCallback(this, 9))
        binding.mapsMainSearch.listMainAdsRecyclerView.addOnScrollListener(MainSearchActivityAction(this, 4)() as RecyclerView.OnScrollListener)
        binding.mapsMainSearch.root.addView(emptyStateView)
        emptyStateView.isVisible = false
    }

    /** The float button's action: shows the results on the map in place of the list, or, over the map, the list again. */
    fun showMapView() {
        isMapShown = !isMapShown
        if (isMapShown && mapView == null) loadMapAsync()
        mapView?.isVisible = isMapShown
        binding.mapsMainSearch.listMainAdsRecyclerView.isVisible = !isMapShown
        updateDisplayFloatButton()
    }

    /** Inflates the results map (once) and loads its Google map into [googleMap]. */
    fun loadMapAsync() {
        val view = mapView ?: binding.mapsMainSearch.mapResultView.inflate().also { mapView = it }
        val mapFragment = SupportMapFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(view.id, mapFragment).commitNow()
        mapFragment.getMapAsync {
            googleMap = it
            it.setOnMapLoadedCallback(MainSearchMapLoadedCallback(this, 0))
            // Once the camera rests, the map's clusters are searched where it shows.
            it.setOnCameraIdleListener { it.setOnMapLoadedCallback(MainSearchMapLoadedCallback(this, 5)) }
        }
    }

    /** Takes the area the map shows as the search's location. */
    fun updateVisibleBounds() {
        googleMap?.projection?.visibleRegion?.latLngBounds?.let { filters.location = LocationHelper.getBoundaryLocationArray(it) }
    }

    /** The marker of the user's location. */
    fun putCenterMarker(latLng: LatLng) {
        centerMarker?.remove()
        centerMarker = googleMap?.addMarker(MarkerOptions().position(latLng))
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /** The map's clusters (MainSearchController.sendPropertyCluster, 116): a marker each, named by its kos when it holds one. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(response: ClusterResponse) {
        if (response.requestCode != 116) return
        hasPendingReload = false
        loadingView?.isVisible = false
        clusterMarkers.forEach { it.remove() }
        clusterMarkers.clear()
        response.rooms.orEmpty().forEach { cluster ->
            val position = LatLng(cluster.latitude ?: return@forEach, cluster.longitude ?: return@forEach)
            googleMap?.addMarker(MarkerOptions().position(position).title(cluster.room?.roomTitle ?: cluster.count.toString()))
                ?.let { clusterMarkers.add(it) }
        }
    }

    /** The float button offers the view not shown: the map under the list, the list over the map. */
    private fun updateDisplayFloatButton() {
        binding.displayFloatButtonView.isVisible = true
        binding.displayFloatButtonTextView.setText(if (isMapShown) R.string.action_list else R.string.action_maps)
        binding.displayFloatButtonImageView.bind { it.imageDrawable = if (isMapShown) R.drawable.ic_list_on else BasicIcon.MAP }
    }

    fun openFilterScreen() {
        val intent = Intent(this, FilterActivity::class.java).putExtra(FilterActivity.EXTRA_FILTER_KOS, filters.filterSubs)
        startActivityForResult(intent, REQUEST_FILTER)
    }

    fun getSearchController(): MainSearchController = mainSearchController

    /** Whether a page of the list is loading; the sort and filter taps wait for it. */
    fun hasListContent(): Boolean = viewModel.isLoadingList.value != null

    /** The kos search (the session's filter type, as setupMainSearch sets it): its callers give it the kos defaults, flash sale, availability sort and kos love hint. */
    fun isMarketplace(): Boolean = isKosType()

    fun hideSlideUp() {
        slideUpPanel?.hide()
    }

    /** The sort panel's rows and the sort each stands for. */
    private fun sortRows(): Map<Int, SortingEntity> = mapOf(
        R.id.sortRandomTextView to createDefaultSorting(),
        R.id.sortAscTextView to SortingEntity.lowestPriceSort,
        R.id.sortDescTextView to SortingEntity.expensivePriceSort,
        R.id.sortAvailabilityTextView to SortingEntity(SortingEntity.KEY_FIELD_AVAILABILITY, SortingEntity.KEY_DIRECTION_DESC),
        R.id.sortUpdateTextView to SortingEntity(SortingEntity.KEY_FIELD_LAST_UPDATE, SortingEntity.KEY_DIRECTION_DESC)
    )

    /** Marks the sort panel's row of [selected] bold, the others plain. */
    private fun styleSortRows(selected: SortingEntity) {
        sortRows().forEach { (id, sorting) ->
            sortOptionsView?.findViewById<TextView>(id)?.setTypeface(null, if (sorting == selected) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    fun updateSortTextStyles() = styleSortRows(filters.sorting ?: createDefaultSorting())

    fun selectRandomSort() = styleSortRows(createDefaultSorting())

    /** The sort panel's row [viewId] was chosen: its sort searches again and the panel slides away. */
    fun onSortOptionSelected(viewId: Int?) {
        filters.sorting = sortRows()[viewId] ?: createDefaultSorting()
        updateSortTextStyles()
        slideUpPanel?.hide()
        applySearchFilters()
    }

    /** The filter button's badge: the filters FilterActivity counted (sessionManager.numOfFilter, FilterClickListener2) and the chips that are on, hidden at none. */
    fun updateFilterBadge() {
        val subs = filters.filterSubs
        val count = dabangApp.sessionManager.numOfFilter + listOf(
            subs?.flashSale == true, subs?.isManageByDormelor() == true, subs?.isGoldplus() == true, subs?.isAvailable == true
        ).count { it }
        binding.filterTopNumberView.isVisible = count > 0
        binding.filterTopNumberTextView.text = count.toString()
    }

    /** The GoldPlus chip: on, the search takes [levels] (all GoldPlus levels when null); off, none. The badge counts it, as the other chips' taps do. */
    fun setGoldPlusFilter(levels: List<Int>?, isApplied: Boolean) {
        filterSubs.goldplus = if (isApplied) levels?.toMutableList() ?: FilterSubs.GOLDPLUS_ALL else null
        withRoundedStroke(binding.goldPlusView, isApplied)
        updateFilterBadge()
    }

    /** A filter chip changed the filter: the list empties and shows its loading until the search answers. */
    fun launchPropertyLoad() {
        filterOn = true
        mainAdapter.clear()
        viewModel.isLoadingList.value = LoadingTypeEnum.SKELETON
    }

    /** Searches with the filter as it stands. */
    fun onSearchButtonClick() = applySearchFilters()

    fun dismissFlashSaleShowCase() {
        showcaseView?.hide()
        showcaseView = null
    }

    fun openSearchPoint() {
        val intent = Intent(this, SearchPointActivity::class.java)
            .putExtra(SearchPointActivity.EXTRA_CLASS_NAME_SOURCE, TAG)
        startActivityForResult(intent, SearchPointActivity.KEY_REQUEST_MAIN_SEARCH)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_FILTER -> data.getParcelableExtra<FiltersEntity>(FilterActivity.KEY_FILTER)?.filterSubs?.let {
                filters.filterSubs = it
                filterOn = true
                updateFilterBadge()
                applySearchFilters()
            }
            SearchPointActivity.KEY_REQUEST_MAIN_SEARCH -> {
                processIntent(data)
                applySearchFilters()
            }
        }
    }

    /** The not-found state: with filters on it sends the user to change them, else to search another area. */
    private fun showEmptyState(isEmpty: Boolean) {
        emptyStateView.isVisible = isEmpty
        if (isEmpty) emptyStateView.bind(MainSearchActivityCallback(this, 15))
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private fun readFilters(intent: Intent): FiltersEntity {
        val filters = intent.getParcelableExtra<FiltersEntity>(EXTRA_FILTER_ENTITY)
            ?: this.filters
        val location = (intent.getSerializableExtra(EXTRA_LOCATION) as? ArrayList<DoubleArray>)?.map { it.toList() }
            ?: intent.getParcelableExtra<LatLngBounds>(SearchPointActivity.KEY_BOUNDARY_RESULT)
                ?.let { LocationHelper.getBoundaryLocationArray(it) }
            ?: intent.getParcelableExtra<LatLng>(SearchPointActivity.KEY_LATLNG_RESULT)
                ?.let { LocationHelper.getBoundaryLocationArray(it) }
        return filters.apply { if (location != null) this.location = location }
    }

    internal fun registerObserver() {
        viewModel.searchPageTrackerParam.observe(this, Observer(MainSearchActivityCallback(this, 0)))
        viewModel.isLoadingList.observe(this, Observer(MainSearchActivityCallback(this, 4)))
        // Each loaded page is appended (MainSearchListJob; propertyEntities may still hold the last search's kos when a new page lands).
        viewModel.lastLoadedProperties.observe(this, Observer(MainSearchActivityCallback(this, 8)))
    }

    // Members that MainSearchActivityCallback, MainSearchActivityAction and setupMainSearch call.
    /** The map, whose showing the search tracker reports as a search by map. */
    val trackedView: View? get() = mapView
    var searchSource: String? = null
    var previousTabClicked: String? = null
    var previousSectionClicked: String? = null
    var previousKeywordTyped: String? = null
    val lastRegionName: String? get() = viewModel.searchKeyword
    val lastTrackerSource: String? get() = sourceTracker
    val isOwner: Boolean get() = DormeLorSession.isLoggedInOwner
    /** The map's cluster list, which this screen does not show. */
    internal val clusterAdapter by lazy { ListClusterPropertyAdapterV2(this, TAG, arrayListOf()) }
    var isClusterListShown = false

    fun isKosType(): Boolean = viewModel.propertyType == 51

    fun toAdapterItems(list: List<*>): List<PropertyEntity> = list.filterIsInstance<PropertyEntity>()

    /** The list's loading; once it ends with no kos listed, the not-found state. */
    fun handleLoadingState(loadingType: LoadingTypeEnum?) {
        binding.mainListLoadingView.visibility = if (loadingType != null) View.VISIBLE else View.GONE
        showEmptyState(loadingType == null && mainAdapter.itemCount == 0)
    }

    fun hideLoadingState() = handleLoadingState(null)

    /** A load (103 list, 118 cluster list) failed: the code that the error dialog's retry repeats. */
    fun handleMessageEvent(requestCode: Int) {
        loadErrorCode = requestCode
    }

    /** A page was appended to the list (MainSearchListJob). */
    fun onListUpdated() {
        if (mainAdapter.itemCount > 0) showEmptyState(false)
    }

    /** The USP carousel (USPCarouselCV) is not in this screen's layout: there is nothing to update. */
    fun updateUspCarousel() = Unit

    /** MainSearchSetupCoroutine sets these; what they did is in no source file, and this screen has nothing for them. */
    var automaticScreenTracking = true
    fun setZoomValue() = Unit
    fun setupFilterNonKosView() = Unit
    fun checkPopUpRemoteConfig() = Unit
    fun closePropertyCategory() = Unit
    fun setupWindowBarColor() = Unit

    /** The impression tracker's visible range (MainSearchActivityCallback's last case). */
    fun trackPropertyImpression(item: CompletelyVisibleItemModel) = VisiblePropertyImpressionTracker(item, this).track()

    fun showToast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** Sends the love of [property]; a guest is sent to login (favourite) first. */
    fun toggleFavorite(property: PropertyEntity) {
        if (!DormeLorSession.isLoggedIn) {
            LoginManagerDabang.openLoginTenantPage(this, LoginParamEnum.FAVORITE)
            return
        }
        selectedProperty = property
        property.id?.toIntOrNull()?.let { propertyDetailController.postLove(it) }
    }

    /** A love's answer (PropertyDetailController.postLove, 7). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(response: LoveResponse) {
        launch { loveResultCoroutine(this@MainSearchActivity, response) }
    }

    /** The list shows single kos; the map's clusters are only markers. */
    var isClusterMode = false

    /** The list's loading, which a love's answer ends. */
    fun dismissMainLoading() {
        binding.mainListLoadingView.visibility = View.GONE
    }

    /** A love added to the wishlist goes to Facebook, as other lists send it (SearchKostActivity, HistoryFavoriteCallback). */
    fun trackFavoriteProperty(response: LoveResponse) {
        FacebookTracker.trackAddToWishList(FacebookParam().apply {
            contentId = response.id
            price = selectedProperty?.priceTitleFormat?.priceInt?.toDouble()
        })
    }

    /** Radius (km) around the map centre used for marketplace results. */
    fun getRadiusMarket(): Double = DEFAULT_RADIUS_MARKET
}
