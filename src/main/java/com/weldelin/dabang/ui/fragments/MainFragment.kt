/*
 * Drives the home screen: one RecyclerView whose FastAdapter joins header, custom-section and
 * bottom item adapters, each refilled by diffing view model output whenever the matching LiveData
 * changes. render runs the setup steps once, in order: remote config parsing, toolbar, swipe
 * refresh, list and observers. It ends with reloadSections, which onRefresh runs again, as does
 * onResume when login state or session flags changed. When scrolling stops, the visible positions
 * are reported and a back-to-top shortcut may appear after a delay. The app bar offset picks which
 * notification bell is shown, and login-gated navigation resumes in onActivityResult.
 */
package com.weldelin.dabang.ui.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.UserBookingDetailActivity
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.core.dabang.helpers.NotificationUtils
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.core.dabang.objects.BottomNavigationObject
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.mamipay.enums.BookingTabEnum
import com.weldelin.dabang.core.utils.getServerBasedUrl
import com.weldelin.dabang.core.utils.getLifecycleScope
import com.weldelin.dabang.core.utils.loadBitmapOrSvgImageUrl
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentMainBinding
import com.weldelin.dabang.databinding.ViewNotificationWithRedDotBinding
import com.weldelin.dabang.dev.DebugUtils
import unnamed.LongClickDispatcher
import unnamed.FlashSaleSectionBinder
import unnamed.FacilityIconBinder
import com.weldelin.dabang.ui.activities.RegisterOwnerActivity
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.entities.ListHomeKosPostEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.feature.base.helpers.LoginManagerDabang
import com.weldelin.dabang.feature.chat.interfaces.MessageCountListener
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.feature.myKos.enums.RentBookingType
import com.weldelin.dabang.feature.myKos.models.BSFirstStateModel
import com.weldelin.dabang.feature.myKos.tracker.BookingStatusTracker
import com.weldelin.dabang.helper.LocationHelper
import com.weldelin.dabang.helper.extensions.getCurrentDate
import com.weldelin.dabang.helper.extensions.startActivityWithoutAnimation
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.safeInflate
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.reflection.extensions.launchActivityWithTransition
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.modal.PermissionModal
import com.weldelin.dabang.models.GoldPlusPromoHomePageSectionModel
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.ui.activities.PromotedKosActivity
import com.weldelin.dabang.models.PropertyImpressionModel
import com.weldelin.dabang.models.home.FlashSaleAssetConfigModel
import com.weldelin.dabang.models.home.HomePageHeaderConfigModel
import com.weldelin.dabang.trackers.PropertyTracker
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.ui.activities.TenantNotificationActivity
import com.weldelin.dabang.ui.activities.booking.BookingTenantActivity
import com.weldelin.dabang.viewModels.MainViewModel
import com.weldelin.dabang.views.components.LifecycleStateListener
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.dormelor.pay.enums.RentType
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.diff.DiffCallback
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.abs

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@ExperimentalCoroutinesApi
class MainFragment :
    BaseFragment<MainViewModel>(MainViewModel::class, R.layout.fragment_main),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Resolved on first use, so it needs the fragment to be attached to a context at that point.
     */
    internal val app: DabangApp by lazy { requireContext().applicationContext as DabangApp }

    /**
     * Used by setup, the observers and the notification helpers; these all assume the view exists.
     */
    internal val binding by viewBinding(FragmentMainBinding::bind)

    /**
     * Only forwarded to from onPause and onResume here, and null means nothing is notified.
     */
    internal var lifecycleStateListener: LifecycleStateListener? = null

    /**
     * Set by the searchCategory observer and read by openSearchPoint, which also stores it in the
     * session before opening search.
     */
    internal var filterType = 51

    /**
     * Written as a side effect of getDayAfterOneWeek and read by resetOneWeekTracking. Both stay 0
     * until a non-blank date has been parsed.
     */
    private var startMonth = 0
    private var endMonth = 0
    /**
     * Null until the first onPause records the login state. Until then shouldReloadData ignores
     * the login comparison and depends only on the session flags.
     */
    private var wasLoggedIn: Boolean? = null

    /**
     * Keeps the bundle given to onViewCreated.
     */
    private var savedState: Bundle? = null

    companion object {
        const val KEY_ADS_TITLE_SEARCH_KOST = "Kost"
        const val VALUE_UTM_CAMPAIGN = "utm_campaign"
        const val CODE_LOGIN_KOST_SAYA = 2003
        const val TITLE_MY_LOCATION = "Lokasi Saya"
        const val CODE_NOTIFICATION = 2004
        const val KEY_ADS_TITLE_SEARCH_APARTMENT = "Apartemen"
        const val SHOW_NEXT_SECTION_SHORTCUT_DELAY = 2000L
        const val DEFAULT_ITEM_CACHE = 20
        const val PARAM_REGISTER_OWNER_FROM_ANDROID = "?webview=android"
        /**
         * A companion var, so it is shared by every instance. reloadSections consumes it and
         * resets it to false after use.
         */
        var isNeedRecommendationReload = false
    }

    /**
     * Holds the top items that refreshTopSection rebuilds from the view model. It is the first
     * adapter in the list, so its items take the first positions.
     */
    private val headerItemAdapter by lazy { ItemAdapter<GenericItem>() }
    /**
     * Filled from customHomePageSections and placed between the header and bottom adapters.
     */
    private val sectionItemAdapter by lazy { ItemAdapter<GenericItem>() }
    /**
     * Filled from bottomHomePageSections; it is the last adapter, so its items end the list.
     */
    private val bottomItemAdapter by lazy { ItemAdapter<GenericItem>() }
    /**
     * Not one of the three adapters joined in setupRecyclerView.
     */
    internal val promoItemAdapter by lazy { ItemAdapter<GenericItem>() }
    /**
     * Remote config is read once per fragment instance, so a change to the flag only applies to
     * later instances.
     */
    private val isImpressionTrackerEnabled by lazy { RemoteConfig.getBoolean("HomepageItemImpressionTracker") }

    /**
     * Matches items by identifier, which the stable ids set in setupRecyclerView also depend on.
     * Equal items are left alone. A changed item gets no payload, so it is rebound in full.
     */
    private val homePageStaticSectionDiffCallBack = object : DiffCallback<GenericItem> {
        override fun areItemsTheSame(oldItem: GenericItem, newItem: GenericItem): Boolean {
            return oldItem.identifier == newItem.identifier
        }

        override fun areContentsTheSame(oldItem: GenericItem, newItem: GenericItem): Boolean {
            return oldItem == newItem
        }

        override fun getChangePayload(
            oldItem: GenericItem,
            oldItemPosition: Int,
            newItem: GenericItem,
            newItemPosition: Int
        ): Any? = null
    }

    /**
     * Works the same as the static callback, but is used for the custom and bottom section
     * adapters.
     */
    private val homePageSectionDiffCallBack = object : DiffCallback<GenericItem> {
        override fun areItemsTheSame(oldItem: GenericItem, newItem: GenericItem): Boolean {
            return oldItem.identifier == newItem.identifier
        }

        override fun areContentsTheSame(oldItem: GenericItem, newItem: GenericItem): Boolean {
            return oldItem == newItem
        }

        override fun getChangePayload(
            oldItem: GenericItem,
            oldItemPosition: Int,
            newItem: GenericItem,
            newItemPosition: Int
        ): Any? = null
    }

    /** The list's scroll listener, as MainFragmentAction's case 0 gives it. */
    internal val scrollListener: RecyclerView.OnScrollListener get() = recycleViewOnScrollListener

    /**
     * Lazy, so one listener serves the whole fragment. It is added in setupRecyclerView and
     * removed in onDestroyView, so it does not stay attached to a discarded RecyclerView.
     */
    private val recycleViewOnScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            /**
             * Holds the pending delayed shortcut checks so that a new idle state or a refresh can
             * cancel them.
             */
            private val completeVisibleStatusJobs = mutableListOf<Job>()

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a stop (the idle state) counts. Drag and settle states are ignored, so
                // checks do not pile up while the list is moving.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return

                // Cancelling first means only the latest stop's check can run. Example: two stops
                // within 2000 ms give one shortcut check, measured from the second stop.
                cancelAllJobs()
                triggerKosListSectionViewed()

                // With any other layout manager the impression report still runs, but no shortcut
                // check is scheduled.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // The positions are captured now, so the delayed check judges the list as it was
                // when it stopped, not after the delay.
                val firstCompletelyVisibleItemPosition =
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastCompletelyVisibleItemPosition =
                    layoutManager.findLastCompletelyVisibleItemPosition()

                completeVisibleStatusJobs.add(
                    launch {
                        delay(SHOW_NEXT_SECTION_SHORTCUT_DELAY)
                        showNextSectionShortcut(
                            firstCompletelyVisibleItemPosition,
                            lastCompletelyVisibleItemPosition
                        )
                    }
                )
            }

            /**
             * Also called by onRefresh, so a shortcut does not appear over a list that is
             * reloading.
             */
            fun cancelAllJobs() {
                completeVisibleStatusJobs.forEach { it.cancel() }
                completeVisibleStatusJobs.clear()
            }
        }
    }

    /**
     * Each config parses on its own. A malformed header or flash sale config sets its model to
     * null, and setupToolbar then shows empty texts and the default header illustration.
     */
    private fun loadRemoteConfigValue() {
        viewModel.homepageHeaderConfigModel = try {
            GSONManager.fromJson(
                RemoteConfig.getString("homepage_header_section_config"),
                HomePageHeaderConfigModel::class.java
            )
        } catch (exception: Exception) {
            null
        }
        viewModel.flashSaleAssetConfigModel = try {
            GSONManager.fromJson(
                RemoteConfig.getString("promo_ngebut_kos_section_config"),
                FlashSaleAssetConfigModel::class.java
            )
        } catch (exception: Exception) {
            null
        }
        // Unlike the two above, a blank or unparsable promo config leaves gpPromoHomePageSection
        // as it was instead of clearing it.
        RemoteConfig.getString("goldplus_promo_homepage_section_config")
            .takeUnless { it.isBlank() }
            ?.let { config ->
                try {
                    viewModel.gpPromoHomePageSection =
                        GSONManager.fromJson(config, GoldPlusPromoHomePageSectionModel::class.java)
                } catch (exception: Exception) {
                }
            }
    }

    internal fun observeDetailBooking() {
        // The raw API response is handed to the view model. Its processed result then comes back
        // through roomBookingResponse, which rebuilds the header items.
        viewModel.roomBookingApiResponse.observe(this) { viewModel.handleRoomBookingApiResponse(it) }
        viewModel.roomBookingResponse.observe(this) { refreshTopSection() }
        // A null loading value counts as not loading, so the spinner stops.
        viewModel.isLoadRoomBooking.observe(this) { binding.homeSwipeRefreshLayout.isRefreshing = it == true }
    }

    internal fun onCheckMyKos() {
        // Tracked on every tap, whether or not the user is logged in.
        BookingStatusTracker.trackBnBHomePage(requireContext(), DormeLorSession.currentUserId)
        if (DormeLorSession.isLoggedInUser) {
            viewModel.myKosRedirectSource.value = "[User] BnB Value - Homepage Clicked"
            viewModel.isOpenMyKos.value = true
            return
        }
        // When the login succeeds, onActivityResult with CODE_LOGIN_KOST_SAYA sets the same two
        // values as the logged-in branch above.
        LoginManagerDabang.openLoginPage(this, LoginParamEnum.DEFAULT, CODE_LOGIN_KOST_SAYA, true)
    }

    internal fun openBookingDraftPage() {
        startActivity(BookingTenantActivity.newIntent(requireContext(), BookingTabEnum.DRAFT.index))
    }

    internal fun openBookingHistoryPage() {
        startActivity(BookingTenantActivity.newIntent(requireContext()))
    }

    internal fun openDetailChannel(channelUrl: String?) {
        // A null or blank URL opens nothing. So does a host activity that is not an
        // AppCompatActivity.
        val url = channelUrl?.takeUnless { it.isBlank() } ?: return
        (requireActivity() as? AppCompatActivity)?.let { activity ->
            ChannelManager.openChannel(
                activity,
                url = url,
                redirectionSourceEnum = RedirectionSourceEnum.HOMEPAGE
            )
        }
    }

    internal fun openInvoicePage(invoiceUrl: String?) {
        // A null URL is ignored; any other string is passed on as it is.
        if (invoiceUrl != null) {
            InvoiceActivity.startActivity(requireActivity(), invoiceUrl)
        }
    }

    internal fun openUserBookingDetailPage(bookingId: String?) {
        // A null or non-numeric id becomes 0, so the page always opens. Example: "12a" gives 0.
        val id = bookingId?.toIntOrNull() ?: 0
        UserBookingDetailActivity.startActivity(requireActivity(), id, false, false, "card checkin-homepage")
    }

    /**
     * Every caller rebuilds the whole header list from the current view model state, and the diff
     * then updates only the items that changed.
     */
    private fun refreshTopSection() {
        validateAttachedFragment {
            FastAdapterDiffUtil.set(
                headerItemAdapter,
                viewModel.createTopSectionItems(),
                homePageStaticSectionDiffCallBack
            )
        }
    }

    // The visitor's owner sign-up card opens the owner sign-up (also partial_home_promo's button).
    fun intoRegisterOwnerActivity() {
        startActivity(RegisterOwnerActivity.newIntent(requireContext()))
    }

    /**
     * Must run before the first reloadSections so the view model callbacks and observers are in
     * place when its responses arrive.
     */
    private fun registerObserver() {
        // Only true shows the modal. onRequestPermissionsResult sets it to false once the
        // permission is granted.
        viewModel.isNeedNotificationPermission.observe(this) {
            if (it == true) showNotificationPermissionModal()
        }
        // The filter stops the bells from being rebuilt on every offset callback. The expanded
        // bell shows while the bar is not fully collapsed, and the collapsed bell shows otherwise.
        viewModel.appBarExpandState.distinctUntilChanged().observe(this) { isExpanded ->
            setExpandedNotificationVisible(isExpanded == true)
            setCollapsedNotificationVisible(isExpanded != true)
        }
        // The bells' red dot follows the merged count that handleMergedNotificationCount hands on.
        viewModel.notificationBadgeText.observe(this) {
            // Both bells are refreshed. A bell still held as an uninflated ViewStub is not a
            // FrameLayout, so showNotificationCount skips it.
            showNotificationCount(binding.root.findViewById(R.id.collapsedNotificationView))
            showNotificationCount(binding.root.findViewById(R.id.expandedNotificationView))
        }
        viewModel.customHomePageApiResponse.observe(this) { viewModel.handleCallHomePageCustomSection(it) }
        // Cards in the sections open the room detail page. The source is set to homepage and no
        // views are shared for the transition.
        viewModel.onKosItemClick = { property, image, title ->
            openRoomDetail(property, image, title, RedirectionSourceEnum.HOMEPAGE.source)
        }
        viewModel.registerKostOwnerFactory = RegisterKostOwnerFactory(this)
        viewModel.onClickRegisterKostOwner = { intoRegisterOwnerActivity() }
        // The promoted kos section's header opens their list (ComponentBinderLambda5's promoted branch, left out).
        viewModel.onBindSection = { section, state ->
            if (section.type == HomePageSectionModel.PROMO_OWNER_TYPE) {
                // These branches are separate ifs, so a section of any other type leaves the state
                // untouched.
                state.headerTitleText = getString(R.string.title_kos_promoted)
                // Its city and kos, as that branch binds them.
                state.allowSelectArea = true
                state.selectedArea = section.promotedKosType?.selectedCity
                state.areas = section.promotedKosType?.promotedKosCityResponse?.cities.orEmpty()
                state.kosList = section.promotedKosType?.homeKosResponse?.rooms
                state.onClickSelectArea = FacilityIconBinder(this, section, section.promotedKosType?.promotedKosCityResponse, 14)
                state.onClickHeader = {
                    startActivity(PromotedKosActivity.newIntent(requireContext(), section.promotedKosType?.selectedCity))
                }
            }
            // The flash sale section binds as HomeSectionsUpdater's "promo-ngebut" branch does (that updater is left out).
            if (section.type == HomePageSectionModel.FLASH_SALE_TYPE) {
                // When the running flash sale response is missing, the remaining time, areas and
                // selected area are passed as null and the kos list is empty.
                val flashSale = section.flashSaleType
                val response = flashSale?.flashSaleRunningResponse
                FlashSaleSectionBinder(this, section, response?.data?.getRemainingInMillis(), response?.data?.areas,
                    flashSale?.homeKosResponse?.rooms.orEmpty(), flashSale?.selectedArea, response, 0)(state)
            }
            // The kos recommendation section binds as HomeSectionsUpdater's "rekomendasi-mami-fixed" branch does.
            if (section.type == HomePageSectionModel.KOS_RECOMMENDATION_FIXED_TYPE) {
                // No countdown is passed here, unlike the flash sale branch, and missing cities or
                // rooms become empty lists.
                val recommendation = section.kosRecomendationType
                FlashSaleSectionBinder(this, section, null, recommendation?.kosRecommendationCityResponse?.cities.orEmpty(),
                    recommendation?.homeKosResponse?.rooms.orEmpty(), recommendation?.selectedCity,
                    recommendation?.kosRecommendationCityResponse, 3)(state)
            }
        }
        // The custom sections are diffed into the middle adapter, so the header and bottom items
        // keep their positions.
        viewModel.customHomePageSections.observe(this) { sections ->
            FastAdapterDiffUtil.set(
                sectionItemAdapter,
                viewModel.createSectionItems(sections),
                homePageSectionDiffCallBack
            )
        }
        // The bottom sections use the same diff callback as the custom sections.
        viewModel.bottomHomePageSections.observe(this) { sections ->
            FastAdapterDiffUtil.set(
                bottomItemAdapter,
                viewModel.createBottomSectionItems(sections),
                homePageSectionDiffCallBack
            )
        }
        // The apartment and landing responses go through the same pattern as room booking: the
        // handler processes the raw response, and the processed value rebuilds the header.
        viewModel.landingApartmentProjectApiResponse.observe(this) {
            viewModel.handleLandingApartmentApiResponse(it)
        }
        viewModel.landingApartmentProjectResponse.observe(this) { refreshTopSection() }
        viewModel.landingApiResponse.observe(this) { viewModel.handleLandingApiResponse(it) }
        viewModel.landingResponse.observe(this) { refreshTopSection() }
        // A null category is ignored. Any other value replaces filterType before search opens, so
        // search starts with that category.
        viewModel.searchCategory.observe(this) { category ->
            category?.let {
                filterType = it
                openSearchPoint()
            }
        }
        // Null is ignored. Any other value opens with ACTION_VIEW, and the system picks the app
        // that handles it.
        viewModel.urlBrowser.observe(this) { url ->
            url?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
        viewModel.userLocation.observe(this) { viewModel.handleUserLocation(it) }
        viewModel.countVoucherApiResponse.observe(this) { viewModel.handleCounterVoucherApiResponse(it) }
        viewModel.isRedirectDraftBookingMenu.observe(this) {
            if (it == true) openBookingDraftPage()
        }
        // Observed without a handler so the source stays active
        viewModel.dbetGroupChannel.observe(this) { }
        // Booking status and contract submission changes also rebuild the header items.
        viewModel.bookingStatusUIState.observe(this) { refreshTopSection() }
        viewModel.contractSubmissionModel.observe(this) { refreshTopSection() }
        // Null responses are skipped, so the handlers only ever receive a value.
        viewModel.bookingStatusApiResponse.observe(this) { it?.let { response -> viewModel.handleBookingStatusApiResponse(response) } }
        viewModel.contractStatusApiResponse.observe(this) { it?.let { response -> viewModel.handleContractStatusApiResponse(response) } }
    }

    internal fun renderScrollShortcut(title: String, icon: Int, onClick: () -> Unit) {
        // Guarded by validateAttachedFragment, because the call can come from the delayed scroll
        // job after the view is gone.
        validateAttachedFragment {
            binding.scrollShortcutTagCV.bind {
                text = title
                this.icon = icon
                onClickListener = { onClick() }
            }
        }
    }

    // Clears the weekly funnel dates once their week has passed
    private fun resetOneWeekTracking() {
        // A missing current date counts as 0, so no date stored in the session can count as
        // expired.
        val currentDate = getCurrentDate()?.toInt() ?: 0
        val searchToDetailDay = getDayAfterOneWeek(app.sessionManager.currentDateSearchToDetail)
        // getDayAfterOneWeek overwrites startMonth and endMonth on each call with a non-blank
        // date. This second call therefore sets the months when its date is present; otherwise the
        // values from the first call stay.
        val detailToChatDay = getDayAfterOneWeek(app.sessionManager.currentDateDetailToChat)
        // Dates are only cleared when the week after the stored date stays in the same month. The
        // comparison is against a day of the month, which would give wrong results across a month
        // change.
        if (startMonth != 0 && endMonth != 0 && startMonth == endMonth) {
            if (currentDate > searchToDetailDay) {
                app.sessionManager.setCurrentDateSearchToDetail("")
                app.sessionManager.setIsWeekSearchToDetailFinish(false)
            }
            if (currentDate > detailToChatDay) {
                app.sessionManager.setCurrentDateDetailToChat("")
                app.sessionManager.setIsWeekDetailToChatFinish(false)
            }
        }
    }

    internal fun sendPropertyImpressionTracker(
        position: Int,
        property: PropertyEntity,
        listHomeKosPost: ListHomeKosPostEntity?,
        redirectionSource: String?
    ) {
        // The model is built from the property, then given the list's filters and sorting. A null
        // list post gives null filters and null sorting.
        val model = PropertyImpressionModel.fromPropertyEntity(requireContext(), property)
        model.addFromFilters(
            FiltersEntity(
                filterSubs = listHomeKosPost?.filters,
                sorting = listHomeKosPost?.sorting
            )
        )
        // The rent period is always monthly, the page is always 1, and the ranking is the position
        // passed in by the caller.
        model.filterRentPeriode = RentBookingType.MONTHLY.localText
        model.propertyRanking = position
        model.pagination = 1
        model.redirectionSource = redirectionSource
        PropertyTracker.trackPropertyImpression(model)
    }

    private fun setDevOptionsNavigation() {
        // The long-press menu exists only in debug builds; release builds attach no listener.
        if (ApplicationProvider.isDebugMode) {
            binding.toolbarHomeImageView.setOnLongClickListener {
                DebugUtils.openServerOptions(requireContext())
                // The listener's result is whatever LongClickDispatcher returns, after the server
                // options are opened.
                LongClickDispatcher(this, 1).onLongClick(it)
            }
        }
    }

    private fun setupBookingStatusView() {
        val firstStateConfig = RemoteConfig.getString("booking_status_first_state")
        // Invalid config leaves bookingFirstState as null.
        viewModel.bookingFirstState = try {
            GSONManager.fromJson(firstStateConfig, BSFirstStateModel::class.java)
        } catch (exception: Exception) {
            null
        }
    }

    private fun setupRecyclerView() {
        with(binding.mainRecyclerView) {
            // The item animator is off, so diff updates apply without animations.
            itemAnimator = null
            setHasFixedSize(true)
            // Keeps up to DEFAULT_ITEM_CACHE (20) off-screen item views ready before they go back
            // to the shared pool.
            setItemViewCacheSize(DEFAULT_ITEM_CACHE)
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // The adapter order fixes the global positions: all header items come first, then the
            // custom sections, then the bottom sections.
            adapter = FastAdapter.with<GenericItem, ItemAdapter<GenericItem>>(listOf(headerItemAdapter, sectionItemAdapter, bottomItemAdapter)).apply {
                // Stable ids come from item identifiers, so each item needs a distinct identifier
                // within the list.
                setHasStableIds(true)
            }
            addOnScrollListener(recycleViewOnScrollListener)
        }
    }

    private fun setupSwipeRefreshLayout() {
        binding.homeSwipeRefreshLayout.setColorSchemeColors(ColorPalette.BRAND)
        // The fragment itself is the listener, so a pull runs onRefresh.
        binding.homeSwipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun setupToolbar() {
        with(binding) {
            // The expanded bell starts out shown, because the app bar starts expanded.
            setExpandedNotificationVisible(true)
            searchView.bind {
                onClickListener = { openSearchPoint() }
            }
            mainAppBarLayout.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    homeSwipeRefreshLayout.isEnabled = verticalOffset == 0
                    // Example: with a scroll range of 300, an offset of -120 counts as expanded
                    // and -300 as collapsed.
                    viewModel.appBarExpandState.value = abs(verticalOffset) < appBarLayout.totalScrollRange
                }
            )
            brandingTitleTextView.text = viewModel.homepageHeaderConfigModel?.title.orEmpty()
            brandingSubTitleTextView.text = viewModel.homepageHeaderConfigModel?.subtitle.orEmpty()
            brandingImageView.loadBitmapOrSvgImageUrl(
                viewModel.homepageHeaderConfigModel?.icon.getServerBasedUrl(),
                Illustration.DORMELOR_HEADER.asset
            )
            // Posted so the collapsing branding section is laid out again on the next frame, after
            // the texts and image above have been set.
            brandingSectionCollapsingView.post { brandingSectionCollapsingView.requestLayout() }
        }
    }

    internal fun showBackToTopShortcut() {
        // The binding is read once into a local, so the click handler keeps using that binding.
        val binding = binding
        renderScrollShortcut(getString(R.string.action_back_to_top), BasicIcon.NAVIGATION_UP) {
            binding.mainRecyclerView.scrollToPosition(0)
        }
    }

    internal suspend fun showNextSectionShortcut(firstPosition: Int, lastPosition: Int) {
        // Runs on the main dispatcher because it reads the adapter and may change views after the
        // delay in a coroutine.
        withContext(CoroutineHelper.mainDispatcher) {
            val itemCount = getAdapter()?.itemCount ?: 0
            // Shows the shortcut only if the list is not at its top and the last item is fully
            // visible. Example: with 10 items, first 3 and last 9 show it; first 0 does not.
            if (firstPosition > 0 && lastPosition >= itemCount - 1) {
                showBackToTopShortcut()
            }
        }
    }

    internal fun triggerKosListSectionViewed() {
        val recyclerView = binding.mainRecyclerView
        // Does nothing when the remote flag is off.
        if (isImpressionTrackerEnabled) {
            // Posted so the positions are read after the pending layout pass.
            recyclerView.post {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return@post
                viewModel.onKosListSectionViewed(
                    layoutManager.findFirstCompletelyVisibleItemPosition(),
                    layoutManager.findLastCompletelyVisibleItemPosition()
                )
            }
        }
    }

    /**
     * Returns the inner notificationView of the collapsed bell. It is null while the bell is still
     * an uninflated ViewStub, or if the lookup fails.
     */
    internal val collapsedNotificationView: FrameLayout?
        get() {
            val layout = try {
                binding.root.findViewById<View?>(R.id.collapsedNotificationView) as? FrameLayout
            } catch (exception: Exception) {
                null
            }
            return layout?.findViewById(R.id.notificationView)
        }

    /**
     * Same lookup as collapsedNotificationView, but for the expanded bell.
     */
    private val expandedNotificationView: FrameLayout?
        get() {
            val layout = try {
                binding.root.findViewById<View?>(R.id.expandedNotificationView) as? FrameLayout
            } catch (exception: Exception) {
                null
            }
            return layout?.findViewById(R.id.notificationView)
        }

    /**
     * Null before setupRecyclerView, or if the adapter is not a FastAdapter.
     */
    private fun getAdapter(): FastAdapter<*>? =
        binding.mainRecyclerView.adapter as? FastAdapter<*>

    /** The main list's adapter (header, custom and bottom sections), null before setup. */
    internal val fastAdapter: FastAdapter<*>?
        get() = getAdapter()

    /** A kos in the GoldPlus promo section opens its detail page. */
    internal fun onPromoPrefItemClick(property: PropertyEntity) {
        openRoomDetail(property, null, null, RedirectionSourceEnum.HOMEPAGE.source)
    }

    /** When the promo countdown ends, the section is marked unloaded and loaded again. */
    internal fun reloadPromoListAfterEndtime(section: HomePageSectionModel) {
        // hasLoaded is reset first, so loadCustomSection fetches the section again instead of
        // skipping it.
        section.hasLoaded = false
        viewModel.loadCustomSection(section)
    }

    /** The kos lists of the home's sections share one pool of card views. */
    internal val recycledViewPoolLazy = lazy { RecyclerView.RecycledViewPool() }

    /** A section's own kos list reports no scrolling: impressions are tracked on the main list only. */
    internal fun getChildScrollListener(): RecyclerView.OnScrollListener? = null

    /**
     * @param key lower-cased local text of a rent type
     */
    fun generateDurationLocalToKey(key: String?): String {
        // A null key gives "-". Any lowercased text that matches none of the four branches falls
        // through to the yearly key. Example: the lowercased monthly text gives the monthly key.
        return key?.let {
            when (key) {
                RentType.WEEKLY.localText.lowercase() -> com.dormelor.pay.enums.RentBookingType.WEEKLY.key
                RentType.MONTHLY.localText.lowercase() -> com.dormelor.pay.enums.RentBookingType.MONTHLY.key
                RentType.QUARTERLY.localText.lowercase() -> com.dormelor.pay.enums.RentBookingType.QUARTERLY.key
                RentType.SEMIANNUALLY.localText.lowercase() -> com.dormelor.pay.enums.RentBookingType.SEMIANNUALLY.key
                else -> com.dormelor.pay.enums.RentBookingType.YEARLY.key
            }
        } ?: "-"
    }

    /**
     * Expects day-month-year separated by "-". A blank input returns 0 and leaves startMonth and
     * endMonth unchanged.
     */
    private fun getDayAfterOneWeek(startDate: String): Int {
        if (startDate.isBlank()) return 0
        val separatedDate = startDate.split("-")
        val sDate = separatedDate[0]
        val sMonth = separatedDate[1]
        val sYear = separatedDate[2]

        val c = Calendar.getInstance()
        c.set(Calendar.YEAR, sYear.toInt())
        // Calendar months start at 0, so the parsed month is reduced by one.
        c.set(Calendar.MONTH, sMonth.toInt() - 1)
        c.set(Calendar.DAY_OF_MONTH, sDate.toInt())

        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

        // Calendar rolls the day over into the next month. Example: day 28 of month 3 becomes day
        // 4 of month 4, so startMonth is 3 and endMonth is 4.
        c.add(Calendar.DATE, 7)
        val strDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(c.time).toString()

        val endDate = strDate.split("-")
        val gDate = endDate[0].toInt()
        // Side effect: startMonth is the 1-based month of the input date and endMonth is the
        // 1-based month parsed from the formatted string a week later, so they match only when
        // the week stays within one month.
        startMonth = sMonth.toInt()
        endMonth = endDate[1].toInt()
        showInfoLog("Check here please $sDate <> $gDate || $strDate")
        return gDate
    }

    private fun refreshNotificationCount() {
        // Logged-in users get observers and a fresh unread fetch. Logged-out users get observers
        // removed and counts cleared.
        if (app.isLoggedInUser) {
            NotificationUtils.listener = activity as? MainActivity
            // Checks the first observer as a guard so repeated resumes and refreshes do not add
            // the pair again.
            if (!viewModel.unreadNotificationApiResponse.hasObservers()) {
                viewModel.unreadNotificationApiResponse.observe(this) {
                    viewModel.handleUnreadApiResponse(it)
                }
                viewModel.mergedNotificationCount.observe(this) {
                    viewModel.handleMergedNotificationCount(it)
                }
            }
            viewModel.getNotificationUnread()
            NotificationUtils.listener?.updateUnClickedCountMoeNotification()
            return
        }
        // Both counts are set to null so the merged badge has no value to show.
        viewModel.unreadNotificationApiResponse.removeObservers(this)
        viewModel.internalNotificationCount.value = null
        viewModel.moeNotificationCount.value = null
        NotificationUtils.listener = null
    }

    private fun openNotificationPage() {
        context?.let { context ->
            if (app.isLoggedInUser) {
                // The request code 104 matches the branch in onActivityResult that reloads the
                // contract status when this page returns OK.
                startActivityForResult(
                    TenantNotificationActivity.newIntent(
                        context,
                        RedirectionSourceEnum.HOMEPAGE
                    ), 104
                )
            } else LoginManagerDabang.openLoginPage(
                this,
                LoginParamEnum.DEFAULT,
                CODE_NOTIFICATION,
                false
            )
        }
    }

    /**
     * True when the login state changed since onPause, or when the session reports a changed
     * account or an updated booking. Example: wasLoggedIn false and now logged in gives true.
     */
    private fun shouldReloadData() =
        wasLoggedIn == true && !app.isLoggedIn ||
                wasLoggedIn == false && app.isLoggedIn ||
                app.sessionManager.isUserAccountChanged ||
                app.sessionManager.isBookingUpdated

    private fun reloadSections() {
        // Must run before the other steps: it reads shouldReloadData before clearing the two
        // session flags that it depends on.
        prepareUnreadState()
        if (DormeLorSession.isLoggedInUser) {
            (activity as? MessageCountListener)?.messageCount(0)
        }
        viewModel.callCustomHomePageSection()

        val isLoggedIn = app.isLoggedIn
        // A login change is pushed to the view model and also marks the recommendation section for
        // reloading. So does a pending isNeedRecommendationReload, which is cleared when used.
        // Otherwise only the contract status and bottom sections reload.
        if (viewModel.isLoggedInState != isLoggedIn) {
            viewModel.setLoggedInState(isLoggedIn)
        } else if (isNeedRecommendationReload) {
            isNeedRecommendationReload = false
        } else {
            viewModel.loadContractStatusApi()
            viewModel.refreshBottomSection()
            return
        }

        // Marks the fixed recommendation section as not loaded, so the view model loads it again
        // instead of treating it as done.
        viewModel.customHomePageSections.value?.firstOrNull { it.type == "rekomendasi-mami-fixed" }?.hasLoaded = false
        viewModel.loadContractStatusApi()
        viewModel.refreshBottomSection()
    }

    internal fun openSearchPoint() {
        // Stored before the intent is built, so the search screen and the session share the same
        // filter type.
        app.sessionManager.setFilterType(filterType)
        val content = SearchPointActivity.newIntent(
            requireContext(),
            filterType,
            pageSource = RedirectionSourceEnum.HOMEPAGE.source
        )
        content.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity?.startActivityWithoutAnimation(content)
    }

    fun openRoomDetail(
        property: PropertyEntity,
        thumbImageView: View?,
        sharedView: View?,
        redirectionSource: String?
    ) {
        // A non-numeric id opens nothing. The transition pairs may contain null views.
        property.id.toIntOrNull()?.let { roomId ->
            launchActivityWithTransition(
                RoomDetailActivity::class,
                listOf(
                    Pair(
                        thumbImageView,
                        getString(com.weldelin.dabang.lib.core.ui.R.string.transition_imageview)
                    ),
                    Pair(sharedView, getString(com.weldelin.dabang.lib.core.ui.R.string.transition_textview))
                ),
                mapOf(
                    "key_property" to property,
                    "room_id" to roomId,
                    "extra_redirection_source" to redirectionSource
                )
            )
        }
    }

    /** The notification icon of the data-bound layout opens the notification page. */
    fun intoTenantNotification() = openNotificationPage()

    /** The data-bound layout's search bar opens the kos search. */
    fun selectKosSearchByDefault() = openMainSearch()

    fun openMainSearch() {
        val i = Intent(activity, MainSearchActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(i)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each branch requires RESULT_OK. The super call runs for every result, including the
        // three handled ones.
        if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            viewModel.loadContractStatusApi()
        } else if (requestCode == CODE_LOGIN_KOST_SAYA && resultCode == Activity.RESULT_OK) {
            viewModel.myKosRedirectSource.value = "[User] BnB Value - Homepage Clicked"
            viewModel.isOpenMyKos.value = true
        } else if (requestCode == CODE_NOTIFICATION && resultCode == Activity.RESULT_OK) {
            openNotificationPage()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // Looks up the list through view, so nothing is removed if the view has already been
        // destroyed.
        view?.findViewById<RecyclerView?>(R.id.mainRecyclerView)
            ?.removeOnScrollListener(recycleViewOnScrollListener)
        super.onDestroyView()
    }

    override fun onPause() {
        lifecycleStateListener?.onPause()
        // Recorded here so that onResume can tell whether the login state changed while the
        // fragment was paused.
        wasLoggedIn = app.isLoggedIn
        super.onPause()
    }

    override fun onRefresh() {
        reloadSections()
        refreshNotificationCount()
        // Cancelled last, after both reloads have started.
        recycleViewOnScrollListener.cancelAllJobs()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PermissionHelper.PERMISSION_NOTIFICATION &&
            LocationHelper.isGrantedOnResult(grantResults)
        ) {
            // Only a grant for the notification request code clears the flag. A denial leaves it
            // as it is.
            viewModel.isNeedNotificationPermission.value = false
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleStateListener?.onResume()
        if (userVisibleHint) {
            GroupListChannelFragment.chatScreenRedirectionSource = RedirectionSourceEnum.HOMEPAGE
            WishListFragment.favoritVisitedRedirectionSource = RedirectionSourceEnum.HOMEPAGE
        }
        // In debug builds, a pending server restart opens the server options and closes the host
        // activity.
        if (ApplicationProvider.isDebugMode && app.sessionManager.isNeedRestartServer) {
            DebugUtils.openServerOptions(ApplicationProvider.context)
            activity?.finish()
        }
        refreshNotificationCount()
        getLifecycleScope()?.launch {
            ChannelManager.refreshUnreadMessageCount()
        }
        // Posted to the list so the reload runs after the current layout. Inside reloadSections,
        // shouldReloadData is checked again and then the session flags are cleared.
        if (shouldReloadData()) {
            binding.mainRecyclerView.post { reloadSections() }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        var state = outState
        // Adds the adapter's saved state to the bundle before it is handed on. Without an adapter
        // the bundle is passed through unchanged.
        getAdapter()?.let { state = it.saveInstanceState(state) }
        super.onSaveInstanceState(state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedState = savedInstanceState
    }

    internal fun showNotificationPermissionModal() {
        // The positive button opens this app's system settings page, identified by its package
        // name.
        PermissionModal.showPermissionModal(
            title = getString(R.string.title_setting_permission_notification),
            subtitle = getString(R.string.desc_tenant_permission_notification),
            positiveButtonText = getString(R.string.action_open_setting),
            negativeButtonText = getString(com.weldelin.dabang.lib.ui.component.R.string.action_later),
            illustration = Illustration.ALLOW_TRACKING,
            onPositiveClick = {
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                )
            }
        ).show(requireActivity().supportFragmentManager, "request-permission")
    }

    internal fun prepareUnreadState() {
        with(viewModel) {
            // Computed from shouldReloadData before the flags are reset, so the view model sees
            // the state from before the reset.
            isNeedLoadUnreadMessage = shouldReloadData()

            if (isNeedLoadUnreadMessage) {
                app.sessionManager.setIsUserAccountChanged(false)
                app.sessionManager.setBookingUpdated(false)
            }
            onCheckBookingStatus()
        }
    }

    private fun showMessageOnMain(message: String) {
        // Nothing is shown if there is no lifecycle scope.
        getLifecycleScope()?.safeLaunch(CoroutineHelper.mainDispatcher) {
            showToast(message)
        }
    }

    /**
     * The order matters: remote config is parsed before setupToolbar reads the header model, and
     * observers and callbacks are registered before reloadSections starts the first load.
     */
    override fun render(): Job = launch {
        loadRemoteConfigValue()
        setupToolbar()
        setupSwipeRefreshLayout()
        setupRecyclerView()
        setupBookingStatusView()
        setDevOptionsNavigation()
        registerObserver()
        observeDetailBooking()
        resetOneWeekTracking()
        reloadSections()
    }

    internal fun setCollapsedNotificationVisible(isVisible: Boolean) {
        if (isVisible) {
            val root = binding.root
            val layout = try {
                val view = root.findViewById<View?>(R.id.collapsedNotificationView)
                // On the first show the ViewStub is inflated. If the view is not a stub, the
                // lookup by the same id returns the view that was already inflated.
                val inflated = (view as? ViewStub).safeInflate()
                    ?: root.findViewById<View>(R.id.collapsedNotificationView)
                inflated as? FrameLayout
            } catch (exception: Exception) {
                null
            }
            val notificationView = layout?.findViewById<View?>(R.id.notificationView) as? FrameLayout
            notificationView?.visible()
            notificationView?.setOnClickListener { openNotificationPage() }
            showNotificationCount(layout)
        } else {
            // Hiding only works on a bell that has been inflated. An uninflated stub gives null
            // from the getter, so nothing happens.
            collapsedNotificationView?.gone()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The redirection sources are set only when the fragment is both visible and visible to
        // the user.
        if (isVisible && isVisibleToUser) {
            BottomNavigationObject.MODE_VISIBLE_FRAGMENT = 1
            if (userVisibleHint) {
                GroupListChannelFragment.chatScreenRedirectionSource = RedirectionSourceEnum.HOMEPAGE
                WishListFragment.favoritVisitedRedirectionSource = RedirectionSourceEnum.HOMEPAGE
            }
        }
    }

    fun showInfoLog(message: String) {
        LogHelper.log(message)
    }

    fun showToast(message: String) {
        activity?.showToast(message)
    }

    internal fun setExpandedNotificationVisible(isVisible: Boolean) {
        if (isVisible) {
            val root = binding.root
            val layout = try {
                val view = root.findViewById<View?>(R.id.expandedNotificationView)
                val inflated = (view as? ViewStub).safeInflate()
                    ?: root.findViewById<View>(R.id.expandedNotificationView)
                inflated as? FrameLayout
            } catch (exception: Exception) {
                null
            }
            val notificationView = layout?.findViewById<View?>(R.id.notificationView) as? FrameLayout
            notificationView?.visible()
            notificationView?.setOnClickListener { openNotificationPage() }
            showNotificationCount(layout)
        } else {
            expandedNotificationView?.gone()
        }
    }

    /** An inflated bell shows the unread count on its red dot (MainViewModel.notificationBadgeText); none hides the dot. */
    private fun showNotificationCount(layout: View?) {
        // Binds the red-dot layout onto the bell's root. A null layout or one that is not a
        // FrameLayout is skipped.
        val redDot = (layout as? FrameLayout)?.let { ViewNotificationWithRedDotBinding.bind(it) } ?: return
        val count = viewModel.notificationBadgeText.value
        redDot.countUnreadChatTextView.text = count
        // The text is always set, but the dot is visible only when the badge text is not null.
        if (count != null) redDot.countUnreadChatView.visible() else redDot.countUnreadChatView.gone()
    }

    private fun trackKosClick(
        event: TrackingEvent,
        property: PropertyEntity?
    ) {
        // Nothing is tracked for a null property or one whose id is not an integer.
        if (property == null || property.id?.toIntOrNull() == null) return
        app.trackingHelper?.trackHomepageKosClick(
            event,
            property,
            app.isLoggedIn,
            app.isLoggedInOwner,
            app.sessionManager.userId,
            app.sessionManager.ownerId
        )
    }

    internal fun trackViewItemList(previousPage: String, propertyId: String) {
        // The previous page is stored under the "destination" key, next to the property id as the
        // item id.
        val bundle = Bundle().apply {
            putString("destination", previousPage)
            putString(FirebaseAnalytics.Param.ITEM_ID, propertyId)
        }
        firebaseTracker.sendNewEventToFirebase(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)
    }
}
