/*
 * Shows the detail screen for one apartment listing: photos, price and promo cards, a map, related
 * listings, and actions to favourite, share, report and contact the owner. render starts an
 * ApartmentDetailInitializer on the main dispatcher; the internal setup methods (variables, action
 * bar, views, remote config, listeners, slide cards, observers) are not called from inside this
 * class. Data flows from ApartmentDetailViewModel LiveData through registerObserver into views and
 * fields such as propertyEntity, while user actions go back to the view model, or to
 * PropertyPresenterImpl for the price and promo cards. Login-gated actions branch on
 * DormeLorSession and, when no one is logged in, store pendingAction and open the tenant login
 * with request code KEY_LOGIN_ACTIVITY. Scroll position drives the toolbar colours, a one-time
 * related-ads load and a one-time map analytics event.
 */
package com.weldelin.dabang

import com.weldelin.dabang.trackers.NotificationTracker
import unnamed.ApartmentDetailInitializer
import unnamed.ApartmentDetailObserver
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewpager.widget.ViewPager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.helpers.MamiTooltip
import com.weldelin.dabang.core.extensions.processRegisterReceiver
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.databinding.ActivityApartmentDetailBinding
import com.weldelin.dabang.entities.helper.SlidePropertyEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.feature.base.helpers.LoginManagerDabang
import com.weldelin.dabang.feature.base.models.DataBookingModel
import com.weldelin.dabang.fragments.HistoryFavoriteFragment
import com.weldelin.dabang.googleapi.TouchableWrapper
import com.weldelin.dabang.helper.LocationHelper
import com.weldelin.dabang.interfaces.PropertyDetailListener
import com.weldelin.dabang.interfaces.PropertyInteractorImpl
import com.weldelin.dabang.interfaces.PropertyPresenterImpl
import com.weldelin.dabang.interfaces.PropertyView
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.AnalyticScreenName
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.ShareModel
import com.weldelin.dabang.receivers.ScreenReceiver
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.viewModels.ApartmentDetailViewModel
import com.weldelin.dabang.views.SlidingUpPanelLayout
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Marker
import com.mancj.slideup.SlideUp
import com.mancj.slideup.SlideUpBuilder
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The activity is its own listener for scroll, pager, map touch, map readiness, Facebook login,
 * presenter view and Google API client callbacks, so each interface's methods below run on this
 * instance; many of them are empty.
 */
class ApartmentDetailActivity: BaseActivity<ApartmentDetailViewModel, ActivityApartmentDetailBinding>(ApartmentDetailViewModel::class, ActivityApartmentDetailBinding::inflate), SlidingUpPanelLayout.PanelSlideListener, ViewTreeObserver.OnScrollChangedListener, ViewPager.OnPageChangeListener, TouchableWrapper.TouchAction, OnMapReadyCallback, FacebookCallback<LoginResult>, PropertyView, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, CoroutineScope {

    /**
     * Intent keys and codes shared with other screens; listener is static, so it outlives any
     * single instance and is notified from onDestroy.
     */
    companion object {
        val TAG = "ApartmentDetailActivity"
        const val KEY_ROOMS = "rooms"
        const val KEY_ROOM = "room"
        const val EXTRA_APARTMENT_ID = "room_id"
        const val KEY_ROOM_NATIVE = "room_native"
        const val EXTRA_FLAG_APARTMENT = "extra_apartment_flag"
        const val EXTRA_BOOKING_DATA_TRACKING = "book_data_tracking"
        const val KEY_LOVE_APARTMENT = "love_changed"
        const val NORMAL_MAP = 0
        /**
         * Request code passed to every tenant login page opened from this screen.
         */
        const val KEY_LOGIN_ACTIVITY = 10
        /**
         * Receives the last love response when this screen is destroyed; it stays null unless
         * another class assigns it.
         */
        var listener: PropertyDetailListener? = null
        const val LANDING_UNIT_PROJECT = 0
        const val LANDING_UNIT_SLUG = 1
    }

    internal val dabangApp: DabangApp by lazy { application as DabangApp }
    internal var dividerDecoration: DividerItemDecoration? = null
    internal var mapMarker: Marker? = null
    internal var cameraPosition: CameraPosition? = null
    internal var propertyEntity: PropertyEntity? = null
    internal var googleMap: GoogleMap? = null

    private var mapFragment: SupportMapFragment? = null
    private var googleApiClient: GoogleApiClient? = null
    /**
     * Text form of a numeric location id; "0" (or null) means no location, and getLocationProperty
     * then only shows a toast.
     */
    internal var locationId: String? = "0"
    /**
     * Records the action that needed a login ("fav", "report", "call"); openContactApartment also
     * checks for "-" to rebuild the contact intent.
     */
    internal var pendingAction: String? = null
    /**
     * Set once related ads are requested, so onScrollChanged asks for them at most once per
     * instance.
     */
    private var relatedAdsLoaded = false
    /**
     * Guards getLocationProperty so the location request is sent only once.
     */
    internal var locationRequested = false
    /**
     * Despite its name, this is set true in onScrollChanged when the toolbar turns white, and
     * false by resetToolbarTransparent when it goes back to transparent.
     */
    private var isToolbarTransparent = false
    internal var clusterTextSize = 0
    internal var clusterBackground: String? = null
    internal var clusterTextColor: String? = null
    /**
     * Mirrors the booking slide-up's visibility as reported by its listener.
     */
    internal var showBookingApartment = false

    private var needTrackSearchPoint = false
    /**
     * Set once the map analytics event has been sent from onScrollChanged.
     */
    private var mapEventSent = false

    private var contactTooltip: SimpleTooltip? = null
    private var tooltipContactVisible = false
    private var contactTooltipMessage: String? = ""

    internal var contactIntent: Intent? = null

    /**
     * Card type of the slide card now open (3 promo, 4 price), or 0 when none is open; kept by
     * slideChanged.
     */
    private var slideKey: Int = 0

    private var screenReceiver: ScreenReceiver? = null
    private var presenter: PropertyPresenterImpl? = null

    /**
     * True until the first window focus, when the map view size is captured.
     */
    private var firstFocus = true
    internal var mapWidth: Int = 0
    internal var mapHeight: Int = 0

    override val screenName: String get() = AnalyticScreenName.APP_APARTMENT_DETAIL.screenName

    /**
     * The returned Job runs the initializer block on the main dispatcher in this activity's
     * CoroutineScope.
     */
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher, block = ApartmentDetailInitializer(this))

    /**
     * An unregistered device is sent back through SplashActivity with the same intent data (for
     * example a deep link), and this screen closes; a registered device is left alone.
     */
    internal fun handleInvalidUserToken() {
        if (!DormeLorSession.isDeviceRegistered) {
            startActivity(Intent(this, SplashActivity::class.java).setData(intent.data))
            finish()
        }
    }

    /**
     * Creates the objects the other setup steps and callbacks rely on: the screen receiver
     * registered by startScreenOnOffReceiver, the Google API client disconnected in onStop, the
     * presenter used for slide cards, and the divider decoration.
     */
    internal fun initiateFirstVariable() {
        screenReceiver = ScreenReceiver()
        // Search-point tracking is needed only when its own flag is on and at least one of the
        // ask-phone, ask-address or contact-us flags is also on.
        needTrackSearchPoint = dabangApp.sessionManager.isNeedTrackSearchPoint &&
                (dabangApp.sessionManager.isNeedTrackAskPhone ||
                        dabangApp.sessionManager.isNeedTrackAskAddress ||
                        dabangApp.sessionManager.isNeedTrackContactUs)
        GoogleMapOptions().liteMode(true)
        googleApiClient = LocationHelper.generateGoogleClient(this, this, this)
        presenter = PropertyPresenterImpl(this, PropertyInteractorImpl())
        dividerDecoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        // The drawable is applied only when it resolves; otherwise the decoration keeps its
        // default divider.
        ContextCompat.getDrawable(this, R.drawable.divider_room_tag)?.let {
            dividerDecoration?.setDrawable(it)
        }
    }

    /**
     * All settings are skipped when there is no support action bar; the toolbar's navigation click
     * then does nothing extra.
     */
    internal fun setupActionBar() {
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayShowTitleEnabled(true)
            // An empty title keeps the title area blank while title display stays enabled.
            it.title = ""
            it.setHomeAsUpIndicator(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            binding.detailApartmentToolbar.setNavigationOnClickListener { onBackPressed() }
            it.setBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.drawable.shadow_toolbar, null))
        }
    }

    /**
     * Starts with the transparent toolbar look, a background colour of 0, and hides report and
     * love views for logged-in owners.
     */
    internal fun setupGeneralView() {
        resetToolbarTransparent()
        binding.loadingView.setLoadingBackgroundColor(0)
        binding.reportApartmentView.isVisible = !DormeLorSession.isLoggedInOwner
        binding.loveApartmentImageView.isVisible = !DormeLorSession.isLoggedInOwner
    }

    /**
     * Reads display settings from remote config; the album colour must be text Color.parseColor
     * accepts, or it throws IllegalArgumentException.
     */
    internal fun setupViewRemoteConfig() {
        tooltipContactVisible = RemoteConfig.getBoolean("tooltip_contact_visibility")
        // A null size falls back to "12", giving clusterTextSize 12; non-numeric text makes toInt
        // throw.
        clusterTextSize = (RemoteConfig.getString("search_cluster_tsize") ?: "12").toInt()
        clusterTextColor = RemoteConfig.getString("search_cluster_tcolor")
        clusterBackground = RemoteConfig.getString("search_cluster_bg_normal")
        contactTooltipMessage = RemoteConfig.getString("msg_property_tooltip_contact")
        binding.photoApartmentView.setBackgroundColor(Color.parseColor(RemoteConfig.getString("detail_room_album_bgcolor")))
        binding.toPromoTextView.text = RemoteConfig.getString("room_detail_see_header_promo")
    }

    /**
     * Both the contact text view and the contact view lead to contactProperty, and the slide-up
     * background closes whichever card is open.
     */
    internal fun setupClickListener() {
        binding.toPromoTextView.setOnClickListener { openPromo() }
        binding.showApartmentContactTextView.setOnClickListener { contactProperty() }
        binding.reportApartmentTextView.setOnClickListener { reportProperty() }
        binding.seeAllPriceTextView.setOnClickListener { showPriceAllView() }
        binding.contactApartmentView.setOnClickListener { contactProperty() }
        binding.backApartmentImageView.setOnClickListener { onBackPressed() }
        binding.loveApartmentImageView.setOnClickListener { loveProperty() }
        binding.shareApartmentImageView.setOnClickListener { shareProperty() }
        binding.slideUpView.setOnClickListener { closePrice() }
    }

    /**
     * Registers two slide cards with the presenter by type: 4 is the price card with slideUpView,
     * 3 is the promo card; the same numbers are passed to showContactProperty and come back
     * through slideChanged.
     */
    internal fun setupSlideProperty() {
        presenter?.setupSlideProperty(SlidePropertyEntity(4, binding.partialPriceView.priceView, binding.slideUpView))
        presenter?.setupSlideProperty(SlidePropertyEntity(3, binding.slidePromo.mainPromoContentView))
        binding.slidePromo.backPromoImageView.setOnClickListener { closePrice() }
        binding.partialPriceView.closePriceView.setOnClickListener { closePrice() }
    }

    /**
     * Builds a bottom slide-up that starts hidden and can be swiped; the built object is not kept,
     * so only its listener updates this activity.
     */
    internal fun setupBookingSlideUp() {
        SlideUpBuilder(binding.slideContactUs.bookingView)
                .withListeners(object : SlideUp.Listener.Visibility {
                    override fun onVisibilityChanged(visibility: Int) {
                        showBookingApartment = visibility == View.VISIBLE
                    }
                })
                .withStartState(SlideUp.State.HIDDEN)
                .withStartGravity(Gravity.BOTTOM)
                .withGesturesEnabled(true)
                .build()
    }

    /**
     * Waits for the first global layout so the scroll view's children have positions before
     * onScrollChanged reads them.
     */
    internal fun setupScrollViewListener() {
        binding.detailApartmentScrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                setupScrollChangedListener(this)
            }
        })
    }

    /**
     * Removes the one-shot layout listener first, so the scroll listener is added once even though
     * layouts repeat.
     */
    private fun setupScrollChangedListener(layoutListener: ViewTreeObserver.OnGlobalLayoutListener) {
        val viewTreeObserver = binding.detailApartmentScrollView.viewTreeObserver
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        viewTreeObserver.addOnScrollChangedListener(this)
    }

    /**
     * Registers screenReceiver for screen on and off broadcasts; onDestroy unregisters it.
     */
    internal fun startScreenOnOffReceiver() {
        val filter = IntentFilter(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        processRegisterReceiver(screenReceiver, filter)
    }

    /**
     * Each LiveData observer is tied to this activity's lifecycle; API response streams are handed
     * back to view model handlers, and the derived streams below update views and fields.
     */
    internal fun registerObserver() {
        // A null value counts as false, so the loading view hides unless the value is exactly
        // true.
        viewModel.isLoading.observe(this) { binding.loadingView.isVisible = it == true }
        viewModel.priceTitleApartment.observe(this) { binding.apartmentPriceTextView.text = it }
        viewModel.isVisibleFullPhoto.observe(this) { binding.photoApartmentView.isVisible = it == true }
        viewModel.minMonthTag.observe(this) { binding.minimalMonthTagTextView.text = it }
        viewModel.lastUpdatedApartment.observe(this) { binding.contactApartmentUpdateTextView.text = it }
        viewModel.numOfPhoto.observe(this) { binding.countSlidePhotoApartmentTextView.text = it }
        // The contact view is hidden only when the screen was opened from statistics (value true);
        // null shows it.
        viewModel.isFromStatistic.observe(this) { binding.contactApartmentView.isVisible = it != true }
        viewModel.relatedAdsApiResponse.observe(this) { viewModel.handleRelatedAds(it) }
        viewModel.propertyApiResponse.observe(this) { viewModel.handleGetDetailApartment(it) }
        viewModel.locationApiResponse.observe(this) { viewModel.handleGetLocation(it) }
        viewModel.loveApiResponse.observe(this) { viewModel.handleSendLove(it) }
        viewModel.viewApiResponse.observe(this) { viewModel.handleSeenApartment(it) }
        viewModel.logoutOwnerApiResponse.observe(this) { viewModel.handleOwnerLogout(it) }
        // propertyEntity is updated before the tooltip is built, and the tooltip logic runs on
        // every new property response.
        viewModel.propertyResponse.observe(this) {
            propertyEntity = it?.apartment
            showTooltipContact()
        }
        viewModel.propertyResponse.observe(this, ApartmentDetailObserver(this, 3))
        // The related listings heading is shown only when a related-ads response exists.
        viewModel.relatedAdsResponse.observe(this) { binding.relatedApartmentTextView.isVisible = it != null }
        viewModel.relatedAdsResponse.observe(this, ApartmentDetailObserver(this, 4))
        viewModel.locationResponse.observe(this) { showMap() }
        // Redraws the heart from the apartment entity's current love flag; null entity counts as
        // not loved.
        viewModel.loveResponse.observe(this) { updateLoveIcon(viewModel.apartmentEntity.value?.isLoveByMe == true) }
        // The love handler: keeps the answer's love on the apartment, redraws the heart and says so.
        viewModel.loveResponse.observe(this, ApartmentDetailObserver(this, 6))
        viewModel.viewResponse.observe(this) { }
        // Any owner logout response sends the user to the tenant login, with the message parameter
        // and request code 10.
        viewModel.logoutOwnerResponse.observe(this) {
            LoginManagerDabang.openLoginTenantPage(this, LoginParamEnum.MESSAGE, KEY_LOGIN_ACTIVITY)
        }
        viewModel.listLandingUnit.observe(this) { viewModel.handleListLandingUnit(it) }
        // The only event posted is a room link opened from a push notification.
        viewModel.trackEvent.observe(this) { event ->
            if (event == ApartmentDetailViewModel.KEY_NOTIF_AVAILABLE_ROOM) {
                NotificationTracker.trackClicked(
                    this,
                    intent?.getStringExtra(NotificationTracker.EXTRA_TEMPLATE_NAME),
                    javaClass.simpleName,
                    NotificationTracker.VALUE_PN
                )
            }
        }
        // Stores the UTM source in the session for later use.
        viewModel.utmSource.observe(this) { dabangApp.sessionManager.utmSource = it }
        // Only an exact true closes the screen; false or null keep it open.
        viewModel.isApartmentNotFound.observe(this) {
            if (it == true) {
                finish()
            }
        }
    }

    /**
     * Shows the contact tooltip only to non-owners when remote config enables it and the stored
     * count is 5 or less; each run of that branch adds one, so a count starting at 0 allows six
     * showings in total.
     */
    internal fun showTooltipContact() {
        if (!DormeLorSession.isLoggedInOwner && tooltipContactVisible) {
            var numberContactTooltip = dabangApp.sessionManager.numberContactTooltip
            if (numberContactTooltip <= 5) {
                // The tooltip ignores inside and outside touches, so only the timer or
                // contactProperty dismisses it.
                contactTooltip = MamiTooltip(this)
                        .targetView(binding.contactApartmentView)
                        .message(contactTooltipMessage.orEmpty())
                        .dismissOnInsideTouch(false)
                        .dismissOnOutsideTouch(false)
                        .build()
                contactTooltip?.takeIf { !it.isShowing }?.let {
                    it.show()
                    setupTooltipTimer()
                }
                numberContactTooltip++
                dabangApp.sessionManager.numberContactTooltip = numberContactTooltip
            }
        }
    }

    // Dismisses the contact tooltip after a short delay
    private fun setupTooltipTimer() {
        // The timer fires once after 5 seconds; ticks do nothing. dismissContactTooltip checks
        // isShowing, so it is fine if the tooltip was already dismissed by then.
        object : CountDownTimer(5000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) = Unit

            override fun onFinish() {
                dismissContactTooltip()
            }
        }.start()
    }

    /**
     * initMap is called on every resume, but its null check means the map is requested only once
     * the fragment is found.
     */
    override fun onResume() {
        super.onResume()
        initMap()
    }

    /**
     * If findFragmentById returns null, mapFragment stays null and the lookup is tried again on
     * the next resume.
     */
    internal fun initMap() {
        if (mapFragment == null) {
            mapFragment = supportFragmentManager.findFragmentById(R.id.detailApartmentMapFragment) as SupportMapFragment?
            mapFragment?.getMapAsync(this)
        }
    }

    /**
     * Does nothing when no slide card is open (slideKey 0).
     */
    fun closePrice() {
        if (slideKey != 0) presenter?.hideContactProperty(slideKey)
    }


    /**
     * Picks one of four icons from love state and toolbar state, and also sets the matching
     * accessibility description; for example, loved with isToolbarTransparent false uses
     * ic_red_shadow_on_love.
     */
    internal fun updateLoveIcon(isLoveByMe: Boolean) {
        when {
            isLoveByMe -> {
                binding.loveApartmentImageView.contentDescription = getString(R.string.description_iv_heart_on)
                if (isToolbarTransparent) {
                    binding.loveApartmentImageView.setImageResource(R.drawable.ic_red_shadow_off_love)
                } else {
                    binding.loveApartmentImageView.setImageResource(R.drawable.ic_red_shadow_on_love)
                }
            }
            else -> {
                binding.loveApartmentImageView.contentDescription = getString(R.string.description_iv_heart_off)
                if (isToolbarTransparent) {
                    binding.loveApartmentImageView.setImageResource(R.drawable.ic_green_love)
                } else {
                    binding.loveApartmentImageView.setImageResource(R.drawable.ic_white_love)
                }
            }
        }
    }

    private fun dismissContactTooltip() {
        // Dismissing is skipped when the tooltip is not showing. This call is also made from
        // onDestroy.
        contactTooltip?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * Opens slide card 4, the price card registered in setupSlideProperty.
     */
    fun showPriceAllView() {
        presenter?.showContactProperty(4)
    }

    /**
     * Opens slide card 3, the promo card registered in setupSlideProperty.
     */
    fun openPromo() {
        presenter?.showContactProperty(3)
    }

    /**
     * Shown to logged-in owners who try to contact; the dialog cannot be cancelled by back or
     * outside touch, and confirming asks the view model to log the owner out, whose response opens
     * the tenant login.
     */
    private fun showOwnerLoginDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Hanya User Social yang bisa menggunakan Fitur ini")
                .setMessage(getString(R.string.logout_owner_user))
                .setCancelable(false)
                .setPositiveButton("Lanjut") { _, _ -> viewModel.sendOwnerLogout() }
                .setNegativeButton("Batal") { dialog, _ -> dialog.dismiss() }
        // Showing a dialog on a finishing activity is skipped, so no window is attached to a
        // closing screen.
        if (!this.isFinishing) {
            builder.show()
        }
    }

    /**
     * Restores the transparent toolbar with white icons and no elevation; called at setup and when
     * scrolling back above the photo pager.
     */
    private fun resetToolbarTransparent() {
        isToolbarTransparent = false
        binding.detailApartmentAppBar.elevation = 0f
        binding.detailApartmentToolbar.elevation = 0f
        binding.detailApartmentToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        binding.detailApartmentAppBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        binding.backApartmentImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_white_arrow_left))
        binding.shareApartmentImageView.bind { it.imageDrawable = R.drawable.ic_white_share }
        updateLoveIcon(viewModel.apartmentEntity.value?.isLoveByMe == true)
    }

    /**
     * Passes an empty contact type, so openContactApartment puts a null short_value.
     */
    override fun contactProperty() {
        handleContactApartment("")
        dismissContactTooltip()
    }

    /**
     * Converts locationId to a number; 0 or null shows a toast, otherwise the location is
     * requested once, and later calls return without a new request.
     */
    override fun getLocationProperty() {
        (locationId ?: "0").toInt().takeIf { it != 0 }?.let {
            if (!locationRequested) {
                viewModel.getLocation(it)
                locationRequested = true
            }
            return
        }
        showToast("lokasi apartemen tidak tersedia ...")
    }

    /**
     * Logged-in users send the love request and flag the favourites list for refresh; others are
     * sent to the tenant login with the favourite parameter.
     */
    override fun loveProperty() {
        when {
            DormeLorSession.isLoggedIn -> {
                dabangApp.sendNewEventToFirebase("Detail_Fav", "Room Detail", "Click Fav Room")
                HistoryFavoriteFragment.favoriteNeedRefresh = true
                viewModel.sendLove()
            }
            else -> {
                pendingAction = "fav"
                LoginManagerDabang.openLoginTenantPage(this, LoginParamEnum.FAVORITE, KEY_LOGIN_ACTIVITY)
            }
        }
    }

    /**
     * Returns without doing anything unless the property response exists and has both a title and
     * a share URL.
     */
    override fun shareProperty() {
        viewModel.propertyResponse.value?.let { property ->
            property.apartment.let {
                if (it?.roomTitle == null || it.shareUrl == null) {
                    return
                }

                dabangApp.sendNewEventToFirebase("Detail_Share", "Room Detail", "Share Room")
                val title = it.roomTitle
                val url = it.shareUrl

                // Create intent to show chooser
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, "$title\n$url")
                    type = "text/plain"
                }

                try {
                    // Try to invoke the intent.
                    startActivity(Intent.createChooser(intent, resources.getText(R.string.share_title)))
                } catch (e: ActivityNotFoundException) {
                    // With no app able to take the share, a simple dialog is shown instead; the
                    // tracking event below is still sent.
                    AlertDialog.Builder(this).setMessage("Share failed")
                            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                            .create().show()
                }
                val senderId = dabangApp.sessionManager.userId
                val senderPhone = dabangApp.sessionManager.phoneNumber
                val senderName = dabangApp.sessionManager.nameUser
                // Values from the apartment entity use toString, so a missing entity gives the
                // text "null" for city and name.
                val shareModel = ShareModel(
                    userId = senderId,
                    userPhone = senderPhone,
                    userName = senderName,
                    propertyType = ShareModel.APARTMENT,
                    propertyId = viewModel.apartmentId.value.toString(),
                    propertyCity = viewModel.apartmentEntity.value?.city.toString(),
                    propertyName = viewModel.apartmentEntity.value?.title.toString(),
                    isBooking = viewModel.apartmentEntity.value?.isBooking,
                    isPromoted = viewModel.apartmentEntity.value?.isPromoted,
                    isPremium = viewModel.apartmentEntity.value?.isPremiumOwner
                )
                CoreTracking.trackEvent(this, eventName = ShareModel.USER_CLICK_SHARE, params = shareModel.generateParams())
            }
        }
    }

    /**
     * Only logged-in users (isLoggedInUser) may report; with no property response yet, nothing
     * happens.
     */
    override fun reportProperty() {
        when {
            DormeLorSession.isLoggedInUser -> {
                viewModel.propertyResponse.value?.let { property ->
                    Intent(this, ReportRoomActivity::class.java).apply {
                        putExtra("key_room_id_report", viewModel.apartmentId.value as Serializable?)
                        putExtra(EXTRA_FLAG_APARTMENT, true)
                        putExtra("key_property_name", property.apartment.roomTitle)
                        putExtra("key_property_city", property.apartment.areaCity)
                        putExtra("key_property_is_booking", property.apartment.isBooking)
                        putExtra("key_property_is_premium", property.apartment.isPremiumOwner)
                        putExtra("key_property_is_promoted", property.apartment.isPromoted)

                    }.also {
                        startActivity(it)
                    }
                    // Runs right after startActivity so the report screen slides up while this one
                    // stays.
                    overridePendingTransition(R.anim.fly_in_up, R.anim.stay)
                }
            }
            else -> {
                pendingAction = "report"
                LoginManagerDabang.openLoginTenantPage(this, LoginParamEnum.REPORT, KEY_LOGIN_ACTIVITY)
            }
        }
    }

    /**
     * Owners get a toast and the owner logout dialog; logged-in users open the contact screen
     * through safeLaunch; anyone else is sent to the tenant login with pendingAction "call".
     */
    private fun handleContactApartment(contactType: String) {
        when {
            DormeLorSession.isLoggedInOwner -> {
                showToast("Hanya User Social yang bisa menggunakan fitur ini...")
                showOwnerLoginDialog()
            }
            DormeLorSession.isLoggedIn -> {
                safeLaunch { openContactApartment(contactType) }
            }
            else -> {
                pendingAction = "call"
                showToast("Anda Belum Login Sebagai User...")
                LoginManagerDabang.openLoginTenantPage(this, LoginParamEnum.MESSAGE, KEY_LOGIN_ACTIVITY)
            }
        }
    }

    /**
     * Does nothing until the apartment entity is loaded; the contact intent is created once and
     * reused, or recreated when pendingAction is "-", and its extras are overwritten on each call.
     */
    internal fun openContactApartment(contactType: String?) {
        dabangApp.sendNewEventToFirebase("ChatKost", "Room Detail", "Chat")
        if (viewModel.apartmentEntity.value != null) {
            if (contactIntent == null || pendingAction == "-") {
                contactIntent = Intent(this, ContactUsActivity::class.java)
            }
            // Only a phone contact is passed on as short value
            val shortValue = contactType.takeIf { it == "phone" }
            // Putting null still writes the key, so an earlier "phone" value on the reused intent
            // is replaced.
            contactIntent?.putExtra("short_value", shortValue)
            contactIntent?.let { intent ->
                viewModel.apartmentId.value?.let { intent.putExtra("chat_room_id", it) }
                viewModel.apartmentEntity.value?.let { apartment ->
                    intent.putExtra(
                        EXTRA_BOOKING_DATA_TRACKING,
                        DataBookingModel(
                            PropertyTypeEnum.APARTMENT.lowerCase,
                            apartment.ownerName,
                            "",
                            apartment.ownerId,
                            apartment.updatedAt,
                            apartment.subdistrict,
                            levelName = apartment.levelName
                        )
                    )
                    intent.putExtra("room_entity", apartment)
                    intent.putExtra("apartment_id", apartment.apartmentProjectId)
                    intent.putExtra("chat_status_survey", apartment.isStatusSurvey)
                    intent.putExtra("chat_room_title", apartment.roomTitle)
                    intent.putExtra("chat_room_premium", apartment.isEnableChat)
                    // A missing owner id or cover photo is sent as empty text.
                    intent.putExtra("chat_room_owner_id", apartment.ownerId ?: "")
                    intent.putExtra("chat_room_cover", apartment.cards?.firstOrNull()?.photoUrl?.medium ?: "")
                }
                // Request code 1 is the one onActivityResult checks.
                startActivityForResult(intent, 1)
            }
        }
    }

    /**
     * Only a result code of 2 from the contact screen (request 1) with a non-empty channel URL
     * updates the chat channel on propertyEntity; other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 2) {
            data?.getStringExtra("param_url_detail_channel")
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { propertyEntity?.chatChannel = it }
        }
    }

    override fun finish() {
        super.finish()
    }

    override fun hide360() = Unit

    override fun hideMap() = Unit

    override fun hidePhoto() = Unit

    override fun hidePrice() = Unit

    override fun hideVideo() = Unit

    override fun show360() = Unit

    override fun showMap() = Unit

    override fun showPhoto() = Unit

    override fun showPrice() = Unit

    override fun showVideo() = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageScrollStateChanged(position: Int) = Unit

    /**
     * Keeps the full-photo pager in step with the page chosen and updates the counter with a
     * 1-based number; position 0 gives 1.
     */
    override fun onPageSelected(position: Int) {
        binding.run {
            fullPhotoViewPager.currentItem = position
            viewModel.handleNumOfPhoto(position +1)
        }
    }

    override fun onPanelSlide(panel: View?, slideOffset: Float) = Unit
    override fun onPanelAnchored(panel: View?) = Unit
    override fun onPanelCollapsed(panel: View?) = Unit
    override fun onPanelExpanded(panel: View?) = Unit

    /**
     * While a finger is on the map, scrolling of the scroll view is turned off so the map gets the
     * drag; onTouchUp turns it back on.
     */
    override fun onTouchDown() {
        if (binding.detailApartmentScrollView.isScrollable) {
            binding.detailApartmentScrollView.isScrollingEnabled = false
        }
    }

    override fun onTouchMove() {
        if (binding.detailApartmentScrollView.isScrollable) {
            binding.detailApartmentScrollView.isScrollingEnabled = false
        }
    }

    override fun onTouchUp() {
        if (!binding.detailApartmentScrollView.isScrollable) {
            binding.detailApartmentScrollView.isScrollingEnabled = true
        }
    }

    /**
     * Keeps the map for later use, stops zoom-out below level 11, allows zoom gestures but not
     * rotation, and hides the map toolbar; a tap on the map asks for the property location.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.setMinZoomPreference(11f)
        map.uiSettings.isZoomGesturesEnabled = true
        map.uiSettings.isRotateGesturesEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
        map.setOnMapClickListener { getLocationProperty() }
    }

    /**
     * Runs on every scroll: loads related ads once, switches the toolbar look around the photo
     * pager's height, and sends the map event once.
     */
    override fun onScrollChanged() {
        // The threshold is the facility text view's vertical middle; for y 1200 and height 80 it
        // is 1240, so related ads load once scrollY passes 1240.
        val shouldLoadRelatedAds = (binding.facilityProjectApartmentTextView.y + binding.facilityProjectApartmentTextView.height / 2).toInt()

        if (!relatedAdsLoaded) {
            if (binding.detailApartmentScrollView.scrollY > shouldLoadRelatedAds) {
                viewModel.apartmentId.value?.let { viewModel.getRelatedAds(it, "room") }
                relatedAdsLoaded = true
            }
        }

        // The photo pager's height is where the toolbar turns white; at exactly that scrollY
        // neither branch runs and the look stays as it is.
        val head = binding.imageApartmentView.photoViewPager.height

        when {
            !isToolbarTransparent && binding.detailApartmentScrollView.scrollY > head -> {
                isToolbarTransparent = true
                binding.detailApartmentAppBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.backApartmentImageView.bind { it.imageDrawable = R.drawable.ic_black_arrow_left }
                binding.shareApartmentImageView.bind { it.imageDrawable = R.drawable.ic_black_share }
                updateLoveIcon(viewModel.apartmentEntity.value?.isLoveByMe == true)
            }
            isToolbarTransparent && binding.detailApartmentScrollView.scrollY < head -> {
                resetToolbarTransparent()
            }
        }

        // The threshold is the vertical middle of the project grid view. The Firebase event is
        // sent once, the first time the scroll passes this point.
        val appHead = (binding.facilityProjectApartmentGridView.y + binding.facilityProjectApartmentGridView.height / 2).toInt()
        if (!mapEventSent && binding.detailApartmentScrollView.scrollY > appHead) {
            mapEventSent = true
            dabangApp.sendNewEventToFirebase("Detail_Map", "Room Detail", "Click Tampilkan Lokasi")
        }
    }

    override fun onSuccess(loginResult: LoginResult) {
        loginResult.accessToken.token // get token from login result
    }

    override fun onCancel() {

    }

    override fun onError(error: FacebookException) {

    }

    override fun onConnected(bundle: Bundle?) {

    }

    override fun onConnectionSuspended(i: Int) {

    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered; that
     * case is caught and the receiver dropped, so the rest of the cleanup still runs.
     */
    override fun onDestroy() {
        try {
            screenReceiver?.let { unregisterReceiver(it) }
        } catch (e: IllegalArgumentException) {
            screenReceiver = null
        }
        dismissContactTooltip()
        // The static listener gets the last love response, which may be null if no love was sent.
        listener?.onChangeLoveState(viewModel.loveResponse.value)
        super.onDestroy()
    }

    /**
     * Disconnects the Google API client before the superclass stop.
     */
    override fun onStop() {
        googleApiClient?.disconnect()
        super.onStop()
    }

    /**
     * The map view's size is read at first window focus, after layout has run, and is not updated
     * later.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (firstFocus) {
            mapWidth = binding.mainMapView.width
            mapHeight = binding.mainMapView.height
            firstFocus = false
        }
    }

    /**
     * A card reported hidden clears slideKey to 0; a visible one stores its card type, which
     * closePrice and onBackPressed use.
     */
    override fun slideChanged(cardType: Int, visible: Boolean) {
        slideKey = if (!visible) 0
        else cardType
    }

    /**
     * Back first closes the full photo, then any open slide card; only when neither is open does
     * it leave, and in mode 2 it first opens the home screen matching the logged-in role.
     */
    override fun onBackPressed() {
        when {
            binding.photoApartmentView.visibility == View.VISIBLE -> viewModel.isVisibleFullPhoto.value = false
            slideKey != 0 -> {
                presenter?.hideContactProperty(slideKey)
            }
            else -> {
                if (viewModel.mode.value == 2) {
                    if (DormeLorSession.isLoggedInUser) {
                        val intent = Intent(this, MainActivity::class.java)
                        // NEW_TASK with CLEAR_TOP brings the target screen forward and removes
                        // screens above it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    } else if (DormeLorSession.isLoggedInOwner) {
                        val intent = Intent(this, DashboardOwnerActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                }
                super.onBackPressed()
            }
        }
    }

}
